/* Stand-in for the carrier's score service: the score check it sends stays plain, as no server reads it. */
package cn.egame.terminal.snsforgame.utils;

public class EgameSnsUtils {
	public static String encrypt(String text){
		return text;
	}
}
