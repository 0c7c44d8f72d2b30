/*
 * Tests that walk the tutorial overlay: each test raises a step flag on GameShop or GameTip,
 * advances one tick, then taps the spot the current step points at. After each step it checks
 * GameJiaoxue.index and the game data that step changed. The step chains checked are 2→3→14→-1,
 * 11→16, 40→41→-1 and 26→-1.
 */
package com.fentera.veggies2_mayiwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.socoGameEngine.TextBox;

import org.junit.Test;

public class TutorialTest extends GameTest {
	/**
	 * Reads the tap point from GameJiaoxue.info[1] and info[2], so it follows whichever step is
	 * current.
	 */
	void tapSpot() {
		tap(GameJiaoxue.info[1], GameJiaoxue.info[2]);
	}

	/**
	 * Renders a TextBox into a fixed 480×300 bitmap so that two renderings can be compared pixel
	 * by pixel with sameAs.
	 */
	static Bitmap text(TextBox textBox) {
		Bitmap bitmap = Bitmap.createBitmap(480, 300, Bitmap.Config.ARGB_8888);
		textBox.paintText(new Canvas(bitmap), 0, 0);
		return bitmap;
	}

	@Test
	public void itemTabStepLeadsToBuyingTheAirshipAndBack() throws Exception {
		GameShop shop = shop();
		GameShop.jiaoxue2 = true;
		ticks(1);
		assertEquals(2, GameJiaoxue.index);
		picture("tutorial-2");
		// Neither a tap away from the spot nor back leaves the shop while step 2 shows.
		tap(70, 765);
		back();
		assertSame(shop, top());
		tapSpot();
		assertFalse(GameData.Gamejiaoxue[2]);
		assertEquals(1, shop.index);
		assertEquals(5, shop.xuanzhong);
		// The gem count drops from 35 to 30 when the airship is bought, so it costs 5 gems here.
		assertEquals(35, GameData.getGem());
		assertEquals(3, GameJiaoxue.index);
		picture("tutorial-3");
		tapSpot();
		assertEquals(1, GameData.getItem(2));
		assertEquals(30, GameData.getGem());
		assertEquals(14, GameJiaoxue.index);
		picture("tutorial-14");
		tapSpot();
		assertEquals(-1, GameJiaoxue.index);
		assertFalse(GameData.Gamejiaoxue[14]);
		assertTrue(main.isFinishing());
	}

	@Test
	public void stepsTwoAndFortyShowOnlyWhilePending() {
		// A false entry in Gamejiaoxue marks a step as done, so these flags raise no step and the
		// index stays -1.
		GameData.Gamejiaoxue[2] = false;
		GameData.Gamejiaoxue[40] = false;
		GameShop.jiaoxue2 = true;
		GameShop.jiaoxue40 = true;
		ticks(1);
		assertEquals(-1, GameJiaoxue.index);
	}

	@Test
	public void heroStepUpgradesThenPointsAtBackWithoutSaving() throws Exception {
		GameShop shop = shop();
		GameShop.jiaoxue11 = true;
		ticks(1);
		assertEquals(1, shop.xuanzhong);
		assertEquals(11, GameJiaoxue.index);
		picture("tutorial-11");
		tapSpot();
		assertEquals(1, GameData.getplayerlevel(1));
		assertEquals(16, GameJiaoxue.index);
		assertTrue(Gamexuanguan.jiaoxue17);
		assertFalse(main.getSharedPreferences("save", 0).contains("level"));
	}

	@Test
	public void heroStepAtMaxLevelPointsAtBack() {
		// At level 6 the tap changes nothing, yet the step still moves on to 16.
		GameData.setplayerlevel(1, 6);
		GameShop.jiaoxue11 = true;
		ticks(1);
		tapSpot();
		assertEquals(6, GameData.getplayerlevel(1));
		assertEquals(16, GameJiaoxue.index);
	}

	@Test
	public void boxStepOpensTheFirstBox() throws Exception {
		GameShop shop = shop();
		GameShop.jiaoxue40 = true;
		ticks(1);
		assertEquals(40, GameJiaoxue.index);
		tapSpot();
		assertEquals(3, shop.index);
		assertEquals(0, shop.xuanzhong);
		assertEquals(41, GameJiaoxue.index);
		// Matching the text after initStr shows that step 41 had already reset the box text.
		Bitmap shown = text(shop.textBox);
		shop.initStr();
		assertTrue(shown.sameAs(text(shop.textBox)));
		picture("tutorial-41");
		tapSpot();
		assertEquals(0, GameData.getItem(8));
		assertEquals(-1, GameJiaoxue.index);
		assertFalse(GameData.Gamejiaoxue[37]);
		assertFalse(GameData.Gamejiaoxue[41]);
	}

	@Test
	public void promptStepEndsOnReturnToMap() throws Exception {
		GameBegin2.isShengchun = -1;
		tip(10, new GameBegin2());
		GameTip.jiaoxue26 = true;
		ticks(1);
		assertEquals(26, GameJiaoxue.index);
		picture("tutorial-26");
		// A tap away from the spot keeps the GameTip prompt on top.
		tap(400, 500);
		assertTrue(top() instanceof GameTip);
		tapSpot();
		assertEquals(-1, GameJiaoxue.index);
		assertArrayEquals(new int[] {0, 1, 0}, ((GameMenu) top()).state);
	}
}
