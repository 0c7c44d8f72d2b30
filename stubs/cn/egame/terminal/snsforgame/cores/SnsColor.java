/* Stand-in for the carrier's score service: its text colours. */
package cn.egame.terminal.snsforgame.cores;

public enum SnsColor {
	RED
}
