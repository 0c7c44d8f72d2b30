/*
 * Plays the shop through taps on the 480x800 screen. The tests cover hero upgrades and the screens
 * they push, item limits, box opening and its keys, list drag with spring-back, drifting clouds,
 * saved progress after a rebuilt activity, and the bundle page with its loading step. Money starts
 * at 3000 and gems at 30, and the amounts asserted below follow from those figures.
 */
package com.fentera.veggies2_mayiwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.socoGameEngine.GameManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShopTest extends GameTest {
	/**
	 * Closes the tip outside any handler, so ChangeModule removes the top module, the tip itself.
	 */
	void assertTip(int kind) {
		assertEquals(kind, ((GameTip) top()).kind);
		GameManager.ChangeModule(null);
	}

	@Test
	public void upgradeHeroWithMoneyThenGemsEvolvesIt() throws Exception {
		GameShop shop = shop();
		// A tap at y 660 hits no row, and nothing is selected.
		tap(240, 660);
		assertEquals(-1, shop.xuanzhong);
		tap(240, 360);
		assertEquals(1, shop.xuanzhong);
		// The first upgrade costs 500 money, from 3000 to 2500, and a chengjiuRun is pushed over
		// the shop.
		tap(365, 470);
		assertEquals(1, GameData.getplayerlevel(1));
		assertEquals(2500, GameData.getMoney());
		assertTrue(top() instanceof chengjiuRun);
		picture("hero-upgraded");
		// Tapping 240,400 closes the screen over the shop, so the next tap at 365,470 reaches the
		// shop again.
		tap(240, 400);
		tap(365, 470);
		assertTrue(top() instanceof Gameshengji);
		tap(240, 400);
		tap(365, 470);
		// The upgrade to level 3 is paid in gems, 30 down to 20.
		assertEquals(3, GameData.getplayerlevel(1));
		assertEquals(20, GameData.getGem());
		// Both arrays must hold the same six entries after the evolution.
		assertArrayEquals(new int[] {8, 26, -1, -1, -1, -1}, GameData.player);
		assertArrayEquals(new int[] {8, 26, -1, -1, -1, -1}, GameData.player2);
		tap(240, 400);
		picture("hero-evolved");
		// Character 1 of the saved "level" string must be the digit 3, so the level reached the
		// preferences.
		assertEquals(3, main.getSharedPreferences("save", 0).getString("level", "").charAt(1) - '0');
	}

	@Test
	public void upgradeShortOfMoneyOrGemsOpensTheirTips() {
		tap(240, 360);
		// Leaves 100 of the 3000, too little for the upgrade.
		GameData.addMoney(-2900);
		tap(365, 470);
		assertTip(GameTip.Ts_money);
		GameData.setplayerlevel(1, 2);
		// 30 gems less 25 leaves 5, too few for the gem upgrade, so the level stays 2.
		GameData.addGem(-25);
		tap(365, 470);
		assertTip(GameTip.Ts_Gem);
		assertEquals(2, GameData.getplayerlevel(1));
	}

	@Test
	public void buyItemsUntilTheirLimits() throws Exception {
		GameShop shop = shop();
		// 13000 in all. The first item 11 costs 2000, and the next two cost 10000 together,
		// leaving 1000.
		GameData.addMoney(10000);
		tap(195, 130);
		tap(240, 360);
		tap(365, 470);
		assertEquals(1, GameData.getItem(11));
		assertEquals(11000, GameData.getMoney());
		tap(365, 470);
		tap(365, 470);
		assertEquals(3, GameData.getItem(11));
		picture("item-at-max");
		// A fourth buy at the limit of 3 is refused with no prompt, and nothing is spent.
		tap(365, 470);
		assertSame(shop, top());
		assertEquals(3, GameData.getItem(11));
		assertEquals(1000, GameData.getMoney());
		tap(240, 360);
		tap(240, 510);
		// 999 more of item 1 hit its limit (ts_max). With no money left, the same tap opens
		// Ts_money instead.
		GameData.addItem(1, 999);
		tap(365, 620);
		assertTip(GameTip.ts_max);
		GameData.addMoney(-1000);
		GameData.addItem(1, -999);
		tap(365, 620);
		assertTip(GameTip.Ts_money);
		// A second GameShop pushed over the first must ignore a tap at 60,340.
		GameShop items = new GameShop(1, 0, 0, 0);
		GameManager.forbidModule(items);
		picture("items-direct");
		tap(60, 340);
		assertEquals(-1, items.xuanzhong);
	}

	@Test
	public void openBoxSpendsKeyAndBoxAndGrantsOneReward() throws Exception {
		GameShop shop = shop();
		tap(305, 130);
		tap(240, 210);
		// Sum of money and gems before opening, so a money or gem reward shows as growth of this
		// sum by get_items[1].
		int wealth = GameData.getMoney() + GameData.getGem();
		tap(365, 320);
		assertEquals(0, GameData.getItem(7));
		assertEquals(0, GameData.getItem(8));
		assertEquals(2, GameData.baoxianglianou[0]);
		assertEquals(1, shop.get_items_num);
		assertTrue(top() instanceof Gamehuode);
		picture("box-reward");
		boolean granted = shop.get_items[0] == 0 ? GameData.getItem(0) == shop.get_items[1]
				: GameData.getMoney() + GameData.getGem() == wealth + shop.get_items[1];
		assertTrue(granted || GameData.getplayerlevel(54) == 0);
		tap(240, 400);
		tap(365, 320);
		// With item 7 used up, a second opening asks for keys (Ts_yaoshi).
		assertTip(GameTip.Ts_yaoshi);
		// Pushing and painting a GameShop of kind 3 must not fail.
		GameManager.forbidModule(new GameShop(3, 0, 0, 0));
		frame();
	}

	@Test
	public void boxWithoutKeysLeadsToTheKeysRow() {
		GameShop shop = shop();
		tap(305, 130);
		tap(240, 210);
		GameData.addItem(7, -1);
		tap(365, 320);
		assertEquals(GameTip.Ts_yaoshi, ((GameTip) top()).kind);
		// The prompt's yes button sends the shop to tab 1 with item 7 selected.
		tap(80, 490);
		assertSame(shop, top());
		assertEquals(1, shop.index);
		assertEquals(7, shop.xuanzhong);
	}

	@Test
	public void boxesUnlockHero54OnceWithItsScreen() throws Exception {
		GameShop shop = shop();
		// 60 of item 10 and 300 of item 7. get_items[0] == 10002 marks the unlock, which must
		// happen exactly once in 60 openings.
		GameData.addItem(10, 60);
		GameData.addItem(7, 300);
		tap(305, 130);
		tap(240, 510);
		int unlocks = 0;
		for (int n = 0; n < 60; n++) {
			tap(365, 620);
			if (shop.get_items[0] == 10002) {
				unlocks++;
				tap(240, 400);
				// Ten ticks after closing the reward screen, a GameTushow must be on top.
				ticks(10);
				assertTrue(top() instanceof GameTushow);
				picture("hero-54-unlocked");
			}
			tap(240, 400);
		}
		assertEquals(1, unlocks);
		assertEquals(0, GameData.getplayerlevel(54));
		assertEquals(300, GameData.baoxianglianou[2]);
	}

	void drag(float fromY, float toY) {
		touch(MotionEvent.ACTION_DOWN, 240, fromY);
		touch(MotionEvent.ACTION_MOVE, 240, toY);
		touch(MotionEvent.ACTION_UP, 240, toY);
	}

	@Test
	public void dragScrollsTheListWhichSpringsBackPastEitherEnd() throws Exception {
		GameShop shop = shop();
		int firstRows = frame().getPixel(240, 360);
		drag(600, 200);
		ticks(30);
		// A 400-pixel drag up settles tuodongY at 400 after thirty ticks and changes the pixel at
		// 240,360.
		assertEquals(400, shop.tuodongY);
		assertNotEquals(firstRows, frame().getPixel(240, 360));
		drag(690, 140);
		drag(690, 140);
		// Two 550-pixel drags pass tuodongH, and thirty ticks pull tuodongY back to it exactly.
		assertTrue(shop.tuodongY > shop.tuodongH);
		ticks(30);
		assertEquals(shop.tuodongH, shop.tuodongY);
		picture("list-bottom");
		drag(140, 690);
		drag(140, 690);
		drag(140, 690);
		// Three drags down go below 0, and thirty ticks restore 0 and the first rows' pixel.
		assertTrue(shop.tuodongY < 0);
		ticks(30);
		assertEquals(0, shop.tuodongY);
		assertEquals(firstRows, frame().getPixel(240, 360));
		assertSame(shop, top());
	}

	@Test
	public void cloudsDriftLeftAndOneLeavingTheSkyMakesRoomForANewOne() {
		// While cloud[0] is nonzero, cloud[1] must fall every tick. Once cloud[0] has been 0, its
		// next nonzero cloud[0] must come with cloud[1] past x 480. The caps of 2000 and 5000
		// ticks end the loops if that never happens.
		float[] cloud = shop().yun[0];
		int n = 0;
		for (float x = cloud[1]; cloud[0] != 0 && n < 2000; n++, x = cloud[1]) {
			ticks(1);
			assertTrue(cloud[0] == 0 || cloud[1] < x);
		}
		assertEquals(0, cloud[0], 0);
		for (n = 0; cloud[0] == 0 && n < 5000; n++) {
			ticks(1);
		}
		assertTrue(cloud[1] > 480);
	}

	@Test
	public void purchasesOutliveARestart() {
		tap(240, 360);
		tap(365, 470);
		tap(240, 400);
		tap(195, 130);
		tap(240, 360);
		tap(365, 470);
		// item is nulled and a new Main built, so the asserts hold only if the values are read
		// back from storage.
		int[] item = GameData.item.clone();
		GameData.item = null;
		Robolectric.buildActivity(Main.class).setup();
		assertEquals(1, GameData.getplayerlevel(1));
		// 3000, less 500 for hero 1 and 2000 for item 11, leaves 500.
		assertEquals(500, GameData.getMoney());
		assertArrayEquals(item, GameData.item);
		assertEquals(1, GameData.chengjiu[1]);
		assertEquals(0, GameData.Gameicon_new[0]);
	}

	@Test
	public void backLeavesTheBundlePageThenTheGame() {
		GameShop shop = shop();
		tap(470, 20);
		frame();
		frame();
		// The tap at 70,765 leaves the bundle page but keeps the same shop on top. Back then
		// closes the last module, and closeGame finishes the activity.
		tap(70, 765);
		assertSame(shop, top());
		back();
		assertTrue(main.isFinishing());
	}

	@Test
	public void currencyBarShowsLoadingThenTheBundlePage() throws Exception {
		GameShop shop = shop();
		tap(470, 20);
		// loading is 1 after the tap, and index turns 2 only once a frame is painted.
		assertEquals(1, shop.loading);
		picture("loading");
		assertNotEquals(2, shop().index);
		frame();
		assertEquals(2, shop().index);
		picture("bundles");
	}
}
