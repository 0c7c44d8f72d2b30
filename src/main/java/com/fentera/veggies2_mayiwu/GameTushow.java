package com.fentera.veggies2_mayiwu;

/** Shows a newly unlocked hero with its unlock art and name; a touch closes it. */
public class GameTushow extends Gameshengji {
	public GameTushow(int heroId){
		super("新英雄加入！", "icon_player_item/hero"+(GameData.getplayerID(heroId)+1)+"_11",
				GameWord.WeaponWordName[GameWord.useLanguage][GameData.getplayerID(heroId)*2]);
	}
}
