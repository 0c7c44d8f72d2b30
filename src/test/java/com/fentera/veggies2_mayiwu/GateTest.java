/*
 * Checks the paths that must stop at a Ts_jihuo prompt or a refusal toast, leaving gems, levels
 * and flags unchanged. Also checks that shop and box events are logged under the FlurryAgent tag.
 */
package com.fentera.veggies2_mayiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fentera.sdk.RegistCode;
import com.socoGameEngine.GameManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class GateTest extends GameTest {
	@Test
	public void everyBundleNeedsTheActivation() {
		tap(470, 20);
		// The tap at 470,20 only starts loading, and painted frames let the bundle page appear
		// before buyxy is read.
		frame();
		frame();
		int[] buyxy = shop().buyxy;
		// buyxy holds three ints per bundle. The second and third give the point tapped, 20 pixels
		// inside it.
		for (int i = 0; i < buyxy.length / 3; i++) {
			tap(buyxy[i * 3 + 1] + 20, buyxy[i * 3 + 2] + 20);
			assertEquals(GameTip.Ts_jihuo, ((GameTip) top()).kind);
			GameManager.ChangeModule(null);
		}
		assertEquals(30, GameData.getGem());
		assertFalse(GameData.jihuo);
	}

	@Test
	public void maxNowNeedsTheActivation() {
		tap(240, 360);
		tap(100, 500);
		assertEquals(GameTip.Ts_jihuo, ((GameTip) top()).kind);
		assertEquals(0, GameData.getplayerlevel(1));
	}

	@Test
	public void codeIsRefusedWithAToast() throws Exception {
		tap(470, 20);
		frame();
		frame();
		tap(425, 770);
		assertEquals(RegistCode.REFUSED, ShadowToast.getTextOfLatestToast());
		assertFalse(GameShop.tequan);
		picture("code-refused");
	}

	@Test
	public void analyticsGoToTheLog() {
		tap(305, 130);
		tap(240, 210);
		tap(365, 320);
		String events = ShadowLog.getLogsForTag("FlurryAgent").toString();
		assertTrue(events.contains("enterShop {interface=0}"));
		assertTrue(events.contains("openTreasureBox {item=baoxiang0}"));
	}
}
