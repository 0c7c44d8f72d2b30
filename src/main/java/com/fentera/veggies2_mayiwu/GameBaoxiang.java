package com.fentera.veggies2_mayiwu;

public class GameBaoxiang {
	public static boolean ishua;
	/** The box item of each box row, and the keys it takes to open it. */
	public static final int[] kaiqi_type={8,9,10};
	public static final int[] kaiqi_num={1,3,5};
	/**
	 * Rewards of each box, rows {rewardId, weight, min count, max count}: 10000 money, 10001 gems,
	 * 10002 unlocks hero 54 (never the first row), other ids are items.
	 */
	public static final int[][][] type={
		{{10000,50,500,1500},{10001,20,5,10},{0,30,1,3},{10002,2,1,1}},
		{{10000,40,2000,4000},{10001,30,10,20},{2,20,1,2},{10002,5,1,1}},
		{{10000,30,5000,8000},{10001,40,20,40},{7,20,2,4},{10002,10,1,1}},
	};
}
