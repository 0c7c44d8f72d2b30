/*
 * Checks that a press released away from its button leaves the button unpressed. A later lone
 * release on the button must then do nothing: the shop stays on top and no toast appears.
 */
package com.fentera.veggies2_mayiwu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReleaseOutsideTest extends GameTest {
	@Test
	public void maxNowReleasedOutsideStaysUnpressed() throws Exception {
		GameShop shop = shop();
		tap(240, 360);
		touch(MotionEvent.ACTION_DOWN, 100, 500);
		// 240,720 lies off the pressed button.
		touch(MotionEvent.ACTION_UP, 240, 720);
		assertFalse(shop.anjian_xuanzhong1);
		picture("max-now-released-outside");
		touch(MotionEvent.ACTION_UP, 100, 500);
		assertSame(shop, top());
	}

	@Test
	public void codeReleasedOutsideStaysUnpressed() {
		tap(470, 20);
		frame();
		frame();
		GameShop bundles = shop();
		touch(MotionEvent.ACTION_DOWN, 425, 770);
		touch(MotionEvent.ACTION_UP, 240, 720);
		assertFalse(bundles.anjian_tequan);
		touch(MotionEvent.ACTION_UP, 425, 770);
		assertNull(ShadowToast.getLatestToast());
	}
}
