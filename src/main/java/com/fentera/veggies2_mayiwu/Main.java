package com.fentera.veggies2_mayiwu;

import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.socoGameEngine.GameManager;

import java.util.HashMap;

/** The launcher: loads the save and the shared images, then opens the shop with its three tabs. */
public class Main extends com.socoGameEngine.MainActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		GameData.loadGame();
		GameSImage.initImage();
		GameManager.ResetToRunModule(new GameShop(-1,-1,0,0));
	}

	/** Reports paid purchase number (1-9) to analytics. */
	public static void IAP01(int number){
		HashMap<String, String> parameter = new HashMap<String, String>();
		parameter.put("IAP", "" + number);
		FlurryAgent.logEvent("IAP01", parameter);
	}
}
