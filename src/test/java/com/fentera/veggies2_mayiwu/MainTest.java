/*
 * Checks that the game opens on the shop at index 0, and that the tabs at x 195 and 305 on row 130
 * switch it to 1 and 3.
 */
package com.fentera.veggies2_mayiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest extends GameTest {
	@Test
	public void startShowsTheShopWithItsTabs() throws Exception {
		GameShop shop = shop();
		assertTrue(shop.indexxiugai);
		assertEquals(0, shop.index);
		picture("start");
		tap(195, 130);
		assertEquals(1, shop.index);
		tap(305, 130);
		assertEquals(3, shop.index);
	}
}
