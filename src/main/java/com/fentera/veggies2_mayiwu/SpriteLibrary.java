package com.fentera.veggies2_mayiwu;

public class SpriteLibrary {
	/** Price of each next level, from level 0: negative in gems, positive in money. */
	static final int[] LEVEL_PRICE={500,1000,-10,3000,5000,-30};

	/** Price of the hero's next level; 0 = not for sale (level 6, or locked). */
	public static int getPlayjiaqian(int heroId,int level){
		return level>=0&&level<LEVEL_PRICE.length?LEVEL_PRICE[level]:0;
	}
}
