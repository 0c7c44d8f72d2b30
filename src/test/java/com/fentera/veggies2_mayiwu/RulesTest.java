/*
 * Checks engine and game rules directly: dice draws, edge-inclusive hit tests, achievement steps,
 * item prices, anchor offsets, text wrapping and frame cutting. Only the asserted outcomes are
 * pinned, not how each value is computed.
 */
package com.fentera.veggies2_mayiwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.socoGameEngine.GameImage;
import com.socoGameEngine.GameLibrary;
import com.socoGameEngine.TextBox;

import org.junit.Test;

public class RulesTest extends GameTest {
	@Test
	public void diceDrawEveryAllowedValueAndNoOther() {
		int[] weighted = new int[3];
		boolean[] seen = new boolean[4];
		for (int n = 0; n < 400; n++) {
			// With {3, 3, 7}, index 1 must never be drawn while 0 and 2 are. throwDice(1, 4) must
			// reach each of 1 to 4 in 400 draws.
			weighted[Library2.throwDice(new int[] {3, 3, 7})]++;
			seen[Library2.throwDice(1, 4) - 1] = true;
		}
		assertEquals(0, weighted[1]);
		assertTrue(weighted[0] > 0 && weighted[2] > 0);
		assertArrayEquals(new boolean[] {true, true, true, true}, seen);
	}

	@Test
	public void hitTestsIncludeTheEdges() {
		// Both corners, 10,20 and 30,40, count as hits. One step right of x 30 or above y 20
		// misses.
		assertTrue(Library2.CollisionTest(10, 20, 10, 20, 30, 40));
		assertTrue(Library2.CollisionTest(30, 40, 10, 20, 30, 40));
		assertFalse(Library2.CollisionTest(31, 30, 10, 20, 30, 40));
		assertFalse(Library2.CollisionTest(20, 19, 10, 20, 30, 40));
	}

	@Test
	public void achievementStepsAtOneTenAndThirtyEvents() {
		int[] steps = new int[30];
		for (int n = 0; n < 30; n++) {
			// addchengjiu(4) must return 0 on the first event, 1 on the tenth, 2 on the thirtieth,
			// and -1 on the other 27.
			steps[n] = GameData.addchengjiu(4);
		}
		assertEquals(0, steps[0]);
		assertEquals(1, steps[9]);
		assertEquals(2, steps[29]);
		assertEquals(27, java.util.Arrays.stream(steps).filter(step -> step == -1).count());
	}

	@Test
	public void pricesFollowTheSignRule() {
		assertTrue(GameItem.getjiaqian(2, 0) < 0);
		assertTrue(GameItem.getjiaqian(11, 1) > GameItem.getjiaqian(11, 0));
		assertTrue(GameItem.getjiaqian(12, 2) > GameItem.getjiaqian(12, 1));
		assertEquals(0, GameItem.getjiaqian(12, 3));
		assertEquals(0, SpriteLibrary.getPlayjiaqian(1, 6));
		assertEquals(GameData.getplayerID(1), GameData.getplayerID(8));
	}

	@Test
	public void anchorsFormAGridRowByRow() {
		assertArrayEquals(new float[] {0, 0}, GameLibrary.getAnchor(40, 20, 0), 0);
		// Anchor 4 gives 4%3 = 1 and 4/3 = 1, so the offsets are -1*40/2 = -20 and -1*20/2 = -10.
		assertArrayEquals(new float[] {-20, -10}, GameLibrary.getAnchor(40, 20, 4), 0);
		assertArrayEquals(new float[] {-40, 0}, GameLibrary.getAnchor(40, 20, 2), 0);
		assertArrayEquals(new float[] {0, -20}, GameLibrary.getAnchor(40, 20, 6), 0);
	}

	@Test
	public void textWrapsAtTheBoxAndAtLineBreaks() {
		TextBox textBox = new TextBox();
		textBox.setTextSize(20);
		textBox.setBoxSize(100, 30);
		textBox.setString("短");
		int line = textBox.height();
		assertEquals(1, textBox.page());
		textBox.setString("短\n短");
		assertEquals(2 * line, textBox.height());
		// At about 20 pixels a character, five fit a 100-pixel line, so twenty need at least four
		// lines and overflow one 30-pixel page.
		textBox.setString("一二三四五六七八九十一二三四五六七八九十");
		assertTrue(textBox.height() >= 4 * line);
		assertTrue(textBox.page() > 1);
	}

	@Test
	public void stripsAreCutRowByRow() {
		Bitmap[] digits = GameImage.getAutoSizecutBitmap("mun/num_8", 11, 1, (byte) 0);
		assertEquals(11, digits.length);
		// Frame 10 is the '/' of Char_num2. Each frame is 20x28 at a zoom of 1.
		assertEquals(20, digits[10].getWidth());
		assertEquals(28, digits[10].getHeight());
		Bitmap[] blink = GameImage.getAutoSizecutBitmap("GameUI/jiabaoshi", 2, 1, (byte) 0);
		// Frame 1 is greener than frame 0 at 20,3, so the halves are cut left to right.
		assertTrue(Color.green(blink[1].getPixel(20, 3)) > Color.green(blink[0].getPixel(20, 3)));
	}
}
