/*
 * Holds every player-facing text as tables indexed first by useLanguage and then by entry, so each
 * language row must keep the same length and order. Hero texts pair up by GameData.playerlevel
 * row, item texts follow item ids 0-12, and box texts follow the box rows of GameBaoxiang.
 */
package com.fentera.veggies2_mayiwu;

/** The game's texts, [language][entry]: language 0 Chinese, 1 English (analytics read 1). */
public class GameWord {
	/**
	 * Must be 0 or 1. Any other value throws ArrayIndexOutOfBoundsException on the first table
	 * read, here and in GameJiaoxue.word.
	 */
	public static int useLanguage=0;
	/** Base and evolved text of each hero row of GameData.playerlevel. */
	public static final String[][] WeaponWordName={
		{"小辣椒","火焰辣椒","土豆","铁甲土豆","胡萝卜","火箭胡萝卜","洋葱","催泪洋葱","南瓜","巨石南瓜",
			"玉米","爆米花玉米","茄子","紫电茄子","白菜","冰霜白菜","大蒜","毒雾大蒜","西兰花","西兰花王"},
		{"Pepper","Flame Pepper","Potato","Armoured Potato","Carrot","Rocket Carrot","Onion","Tear Onion","Pumpkin","Boulder Pumpkin",
			"Corn","Popcorn Corn","Eggplant","Thunder Eggplant","Cabbage","Frost Cabbage","Garlic","Venom Garlic","Broccoli","Broccoli King"}};
	/**
	 * Hero descriptions are laid out like WeaponWordName: row r's base hero is at 2r and its
	 * evolved form at 2r+1. GameTushow reads names at 2r, and Gameshengji reads 2r+1 from level 3
	 * on. Row 9 (ids 54 and 55) is at entries 18 and 19.
	 */
	public static final String[][] WeaponWord={
		{"向敌人吐出辣椒籽。","辣椒籽带火，灼烧敌人。","用厚皮挡住敌人。","铁甲更厚，挡得更久。","发射胡萝卜。","胡萝卜变成火箭，炸伤一片。",
			"辣得敌人流泪，减慢速度。","泪雾更浓，敌人更慢。","滚动南瓜压扁敌人。","巨石南瓜一路碾过去。",
			"抛出玉米粒。","玉米粒爆开，打中一群敌人。","放出电流。","紫色闪电连锁跳跃。","冻住靠近的敌人。","冰霜冻住整排敌人。",
			"放出臭气伤害敌人。","毒雾持续伤害一片敌人。","开宝箱才能得到的稀有英雄，攻守兼备。","西兰花王，全场最强。"},
		{"Spits pepper seeds.","Burning seeds.","Blocks with thick skin.","Blocks for longer.","Shoots carrots.","Rocket carrots hit an area.",
			"Slows foes with tears.","Slows them more.","Rolls over foes.","Flattens a whole lane.",
			"Throws corn.","Popcorn hits a group.","Shoots sparks.","Chain lightning.","Freezes near foes.","Freezes a lane.",
			"Stinks at foes.","Poison cloud.","A rare hero found in boxes.","The strongest hero."}};
	/**
	 * There is one entry per item id, 13 in all, matching GameItem.ITEM_PRICE.
	 */
	public static final String[][] ItemWordName={
		{"冰冻果","治疗药水","轰炸飞艇","闪电","护盾","加速","地雷","钥匙","木宝箱","银宝箱","金宝箱","围栏","炮台"},
		{"Ice Fruit","Potion","Bomb Airship","Lightning","Shield","Speed","Mine","Key","Wooden Box","Silver Box","Gold Box","Fence","Turret"}};
	/**
	 * Entries 8-10 state key counts of 1, 3 and 5, which must stay in step with
	 * GameBaoxiang.kaiqi_num.
	 */
	public static final String[][] ItemWord={
		{"冻住场上所有敌人。","回复菜园的生命。","飞艇轰炸全场敌人。","闪电劈中一排敌人。","挡住一次攻击。","英雄攻击加快。","踩中就爆炸。",
			"打开宝箱要用钥匙。","开启需要1把钥匙。","开启需要3把钥匙。","开启需要5把钥匙。","给菜园加一道围栏。","在菜园装一座炮台。"},
		{"Freezes all foes.","Heals the garden.","Bombs every foe.","Strikes a lane.","Stops one hit.","Heroes attack faster.","Blows up underfoot.",
			"Opens boxes.","Takes 1 key.","Takes 3 keys.","Takes 5 keys.","Adds a fence.","Adds a turret."}};
	/** Items 11 and 12 with one owned. */
	public static final String[][] ItemWord2Name={{"围栏+1","炮台+1"},{"Fence+1","Turret+1"}};
	/**
	 * Index 0 is item 11 and index 1 is item 12, here and in the two tables below.
	 */
	public static final String[][] ItemWord2={{"围栏更结实。","炮台打得更快。"},{"A stronger fence.","A faster turret."}};
	/** Items 11 and 12 with two or more owned. */
	public static final String[][] ItemWord3Name={{"围栏+2","炮台+2"},{"Fence+2","Turret+2"}};
	public static final String[][] ItemWord3={{"最结实的围栏。","最快的炮台。"},{"The strongest fence.","The fastest turret."}};
	/** The three boxes. */
	public static final String[][] baoxiang={
		{"木宝箱：金币、宝石或道具，还有机会得到西兰花。","银宝箱：更多奖励，更有机会得到西兰花。","金宝箱：最多奖励，最有机会得到西兰花。"},
		{"Wooden box: coins, gems or items, maybe Broccoli.","Silver box: more, and a better chance of Broccoli.","Gold box: the most, and the best chance of Broccoli."}};
	/**
	 * This and youhave are indexed by language alone, with no entry dimension.
	 */
	public static final String[] kaiqilianou={"开宝箱获得","Found in boxes"};
	public static final String[] youhave={"拥有：","Owned: "};
}
