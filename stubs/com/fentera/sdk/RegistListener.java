/* Stand-in for the maker's code server: the answer to inputRegistCode. */
package com.fentera.sdk;

public interface RegistListener {
	void notify(boolean success,String registCode);
}
