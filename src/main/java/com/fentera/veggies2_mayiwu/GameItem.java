package com.fentera.veggies2_mayiwu;

public class GameItem {
	/**
	 * Price of items 0-12 with none owned: negative in gems, positive in money, 0 not sold. The
	 * boxes 8-10 come from boxes and bundles only.
	 */
	static final int[] ITEM_PRICE={300,500,-5,400,600,800,1000,200,0,0,0,2000,2500};

	/** Item price, same sign rule; items 11 and 12 cost more with each one owned and 0 at 3. */
	public static int getjiaqian(int itemId,int owned){
		if(itemId==11||itemId==12){
			return owned>=3?0:ITEM_PRICE[itemId]*(owned+1);
		}
		return ITEM_PRICE[itemId];
	}
}
