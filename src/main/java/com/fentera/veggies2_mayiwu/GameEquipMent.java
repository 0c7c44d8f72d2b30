package com.fentera.veggies2_mayiwu;

public class GameEquipMent {
	public static boolean ishua;

	/** The index of id in types, -1 if absent. */
	public static int getPlayerTypeID(int id,int[] types){
		for(int i=0;i<types.length;i++){
			if(types[i]==id){
				return i;
			}
		}
		return -1;
	}
}
