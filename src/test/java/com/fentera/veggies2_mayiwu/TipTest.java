/*
 * Drives GameTip prompts by their kind. Each test pushes a prompt with tip(), answers yes at
 * 80,500, no at 400,500 or with Back, then checks the money, gems, saves and module stack left
 * behind. GameTip.money sets the price that the next prompt charges. With 3000 money and 30 gems
 * at the start, each purchase is followed through the balances and the "save" preferences, and a
 * shortfall must push a Ts_money or Ts_Gem prompt over the one that asked.
 */
package com.fentera.veggies2_mayiwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.socoGameEngine.GameManager;
import com.socoGameEngine.GameMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class TipTest extends GameTest {
	void yes() {
		tap(80, 500);
	}

	/**
	 * Returns -1 when the key was never saved.
	 */
	int saved(String key) {
		return main.getSharedPreferences("save", 0).getInt(key, -1);
	}

	@Test
	public void messagesAreCentredAndAnyTouchClosesThem() throws Exception {
		GameShop shop = shop();
		// Each of these kinds is a message centred on 240,390 within a pixel, and a tap anywhere
		// closes it.
		for (int kind : new int[] {6, 7, 15, 20, 22, 23, 27, 40, 41}) {
			GameTip tip = tip(kind, null);
			assertEquals(240, tip.x + tip.width / 2, 1);
			assertEquals(390, tip.y + tip.height / 2, 1);
			if (kind == 40) {
				picture("message");
			}
			tap(10, 10);
			assertSame(shop, top());
		}
	}

	@Test
	public void yesNoClosesOnNoAndOnBack() throws Exception {
		GameShop shop = shop();
		tip(1, null);
		picture("prompt");
		tap(400, 500);
		assertSame(shop, top());
		tip(1, null);
		// Back closes only the prompt, so the activity keeps running.
		back();
		assertSame(shop, top());
		assertFalse(main.isFinishing());
	}

	@Test
	public void shortOfMoneyOrGemsOpensTheBundlePage() {
		// Yes on kinds 0 and 4 pushes a new shop on its bundle page (index 2) over the old shop.
		for (int kind : new int[] {0, 4}) {
			GameShop shop = shop();
			tip(kind, null);
			yes();
			assertEquals(2, shop().index);
			assertSame(shop, under());
		}
	}

	@Test
	public void exitSavesAndClosesTheGame() {
		GameData.addMoney(5);
		tip(1, null);
		yes();
		// 3000 plus 5 must be saved before the game finishes.
		assertEquals(3005, saved("money"));
		assertTrue(main.isFinishing());
	}

	@Test
	public void restartRestartsTheLevelOrThePuzzleAndClosesItsScreen() {
		GameBegin2 level = new GameBegin2();
		GameManager.forbidModule(level);
		GameBegin2.i_sroce = 70;
		GameData.ismusic = false;
		// With a level, kind 2 zeroes its score, mutes music when ismusic is false and leaves a
		// GameShop on top. Without one, it does the same for the puzzle's score.
		tip(2, level);
		yes();
		assertEquals(0, GameBegin2.i_sroce);
		assertTrue(GameMedia.musicMuted);
		assertTrue(top() instanceof GameShop);
		GameManager.forbidModule(new MiniGame_PuzzleBobble());
		MiniGame_PuzzleBobble.score = 9;
		tip(2, null);
		yes();
		assertEquals(0, MiniGame_PuzzleBobble.score);
		assertTrue(top() instanceof GameShop);
	}

	@Test
	public void menuKindsGoToTheMenuInTheirStates() {
		// Each row gives a tip kind, then the three state values its GameMenu must open with.
		// Every other module is removed.
		int[][] states = {{3, 0, 0, 0}, {16, 0, 0, 2}, {25, 0, 0, 1}};
		for (int[] state : states) {
			GameMenu.ishua = false;
			tip(state[0], null);
			yes();
			assertEquals(1, GameManager.modules.size());
			assertArrayEquals(new int[] {state[1], state[2], state[3]}, ((GameMenu) top()).state);
			assertTrue(GameMenu.ishua);
		}
	}

	@Test
	public void returnToMapGoesToTheMapOrSubmitsTheScore() {
		// isShengchun -1 leads to menu state 0,1,0. With 1, it leads to 0,2,0 and logs the score
		// 1234 under EgameSns.
		GameBegin2.isShengchun = -1;
		tip(10, new GameBegin2());
		yes();
		assertArrayEquals(new int[] {0, 1, 0}, ((GameMenu) top()).state);
		GameBegin2.isShengchun = 1;
		GameBegin2.i_sroce = 1234;
		tip(10, new GameBegin2());
		yes();
		assertArrayEquals(new int[] {0, 2, 0}, ((GameMenu) top()).state);
		assertTrue(ShadowLog.getLogsForTag("EgameSns").get(0).msg.contains("1234"));
	}

	@Test
	public void exitLuckyShotEndsItsRound() {
		GameManager.forbidModule(new MiniGame_luckyShot());
		tip(5, null);
		yes();
		// Kind 5 sets isover but leaves luckyShot on top.
		assertTrue(MiniGame_luckyShot.isover);
		assertTrue(top() instanceof MiniGame_luckyShot);
	}

	@Test
	public void lineupSlotsOpenForGems() throws Exception {
		GameTip.money = 10;
		// Kind 8 at price 10 takes 30 gems to 20. Kind 9 at 50, after adding 30 gems, takes them
		// to 0 and zeroes the last GameEquip entry.
		tip(8, null);
		picture("slot-cost");
		yes();
		assertArrayEquals(new int[] {0, 0, 0, 20, 30, 50}, GameData.GameEquip);
		assertEquals(20, GameData.getGem());
		GameTip.money = 50;
		GameData.addGem(30);
		tip(9, null);
		yes();
		assertArrayEquals(new int[] {0, 0, 0, 20, 30, 0}, GameData.GameEquip);
		assertEquals(0, saved("gem"));
		assertTrue(top() instanceof GameShop);
		// With 0 gems, a price of 20 opens Ts_Gem over the kind-8 prompt, which stays open.
		GameTip.money = 20;
		GameTip slot = tip(8, null);
		yes();
		assertEquals(GameTip.Ts_Gem, ((GameTip) top()).kind);
		assertSame(slot, under());
	}

	@Test
	public void miniGamesUnlockAndStartWithTheirAchievement() {
		GameTip.money = 10;
		// Kind 11 costs 10 gems (30 to 20). It sets ff to 3 and leaves a MiniGame_PuzzleBobble at
		// the bottom under a chengjiuRun.
		tip(11, null);
		yes();
		assertEquals(3, LoadingMoudule.ff);
		assertTrue(GameData.xiaoyouxi_isbuy);
		assertTrue(top() instanceof chengjiuRun);
		assertTrue(GameManager.modules.get(0) instanceof MiniGame_PuzzleBobble);
		GameTip.money = 1000;
		// Kind 12 takes 1000 money (3000 to 2000) and sets ff to 5. Kind 18 takes another 1000 and
		// clears isover.
		tip(12, null);
		yes();
		assertEquals(5, LoadingMoudule.ff);
		assertTrue(top() instanceof MiniGame_luckyShot);
		assertEquals(2000, GameData.getMoney());
		MiniGame_luckyShot.isover = true;
		tip(18, null);
		yes();
		assertFalse(MiniGame_luckyShot.isover);
		assertEquals(1000, GameData.getMoney());
		GameTip.money = 10;
		// Kind 17 takes 10 gems (20 to 10) and raises chengjiu[4] to 4.
		tip(17, null);
		yes();
		assertEquals(10, GameData.getGem());
		assertEquals(4, GameData.chengjiu[4]);
		GameTip.money = 5000;
		// 5000 exceeds the 1000 money left, and 11 exceeds the 10 gems left, so each opens its
		// shortage prompt.
		tip(12, null);
		yes();
		assertEquals(GameTip.Ts_money, ((GameTip) top()).kind);
		GameTip.money = 11;
		tip(17, null);
		yes();
		assertEquals(GameTip.Ts_Gem, ((GameTip) top()).kind);
	}

	@Test
	public void buyTheGivenItemInMoneyOrGems() {
		// Item 6 is bought once for 1000 money and once for 5 gems. That leaves two of it and
		// saves 2000 money and 25 gems, so 26 gems is one too many.
		GameTip.item = 6;
		GameTip.money = 1000;
		tip(13, null);
		yes();
		GameTip.money = 5;
		tip(14, null);
		yes();
		assertEquals(2, GameData.getItem(6));
		assertEquals(2000, saved("money"));
		assertEquals(25, saved("gem"));
		assertTrue(top() instanceof GameShop);
		GameTip.money = 26;
		tip(14, null);
		yes();
		assertEquals(GameTip.Ts_Gem, ((GameTip) top()).kind);
	}

	@Test
	public void chaptersOpenForTwentyGems() {
		// Each row gives a tip kind, an index into fufeikaiguan, one into guanka_iskai, and a
		// GameGuanka index that must read 0. Three chapters at 20 gems take 30 plus 30 down to 0.
		int[][] chapters = {{21, 0, 1, 16}, {26, 1, 2, 32}, {28, 2, 3, 64}};
		GameData.addGem(30);
		for (int[] chapter : chapters) {
			tip(chapter[0], null);
			yes();
			assertTrue(GameData.fufeikaiguan[chapter[1]]);
			assertTrue(GameMenu.guanka_iskai[chapter[2]]);
			assertEquals(0, GameData.GameGuanka[chapter[3]]);
		}
		assertEquals(0, saved("gem"));
		assertTrue(top() instanceof GameShop);
		// With 0 gems, a fourth kind 21 opens Ts_Gem over the shop.
		tip(21, null);
		yes();
		assertEquals(GameTip.Ts_Gem, ((GameTip) top()).kind);
		assertTrue(under() instanceof GameShop);
	}

	@Test
	public void miniGameRestartAtAnAchievementClosesOnlyThePromptAndTheBannerClosesItself() throws Exception {
		MiniGame_luckyShot game = new MiniGame_luckyShot();
		GameManager.forbidModule(game);
		GameTip.money = 1000;
		tip(18, null);
		yes();
		GameTip.money = 10;
		// Set to 9 so that the restart's event is the tenth, an achievement step in RulesTest.
		// Gems fall 30 to 20 and money 3000 to 2000.
		GameData.chengjiu[4] = 9;
		tip(17, null);
		yes();
		picture("restart-achievement");
		assertEquals(2000, GameData.getMoney());
		assertEquals(20, GameData.getGem());
		assertTrue(top() instanceof chengjiuRun);
		assertTrue(under() instanceof chengjiuRun);
		// Only the prompts closed: the game sits beneath two chengjiuRun, and both close
		// themselves within 2 * SHOW_TICKS ticks.
		assertSame(game, GameManager.modules.get(GameManager.modules.size() - 3));
		ticks(2 * chengjiuRun.SHOW_TICKS);
		assertSame(game, top());
	}

	@Test
	public void tabsAreDrawnWhereTheyAreTouched() {
		Bitmap frame = frame();
		// On the first frame, the pixel at 30,95 must be strongly red, and those at 150,100 and
		// 260,100 weakly red.
		assertTrue(Color.red(frame.getPixel(30, 95)) > 240);
		assertTrue(Color.red(frame.getPixel(150, 100)) < 70);
		assertTrue(Color.red(frame.getPixel(260, 100)) < 70);
	}
}
