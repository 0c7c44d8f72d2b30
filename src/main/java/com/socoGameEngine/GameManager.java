package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * The module stack. A module may push or pop modules from its own paint, run or event handlers,
 * so paint walks a copy of the stack, and a removed module is released only once the call that
 * removed it has returned, since that call may still use its images.
 */
public class GameManager {
	public static final ArrayList<Module> modules=new ArrayList<Module>();
	static final ArrayList<Module> removed=new ArrayList<Module>();

	/** Pushes a module over the current one; the ones beneath keep painting. */
	public static void forbidModule(Module module){
		modules.add(module);
	}

	/** Removes the top module, then pushes the given one if any; with none left the game closes. */
	public static void ChangeModule(Module module){
		if(!modules.isEmpty()){
			removed.add(modules.remove(modules.size()-1));
		}
		if(module!=null){
			modules.add(module);
		}
		if(modules.isEmpty()){
			MainActivity.getActivity().closeGame();
		}
	}

	/** Removes every module and runs the given one alone. */
	public static void ResetToRunModule(Module module){
		removed.addAll(modules);
		modules.clear();
		modules.add(module);
	}

	static void releaseRemoved(){
		while(!removed.isEmpty()){
			removed.remove(0).Release();
		}
	}

	public static Module getTopModule(){
		return modules.isEmpty()?null:modules.get(modules.size()-1);
	}

	public static void paint(Canvas canvas){
		for(Module module:modules.toArray(new Module[0])){
			module.paint(canvas);
		}
		releaseRemoved();
	}

	public static void run(){
		GameConfig.i_coke++;
		Module module=getTopModule();
		if(module!=null){
			module.run();
		}
		releaseRemoved();
	}

	public static void onTouchEvent(MotionEvent event){
		Module module=getTopModule();
		if(module!=null){
			module.onTouchEvent(event);
		}
		releaseRemoved();
	}

	public static boolean onKeyDown(int keyCode, KeyEvent event){
		Module module=getTopModule();
		boolean used=module!=null&&module.onKeyDown(keyCode, event);
		releaseRemoved();
		return used;
	}

	public static boolean onKeyUp(int keyCode, KeyEvent event){
		Module module=getTopModule();
		boolean used=module!=null&&module.onKeyUp(keyCode, event);
		releaseRemoved();
		return used;
	}
}
