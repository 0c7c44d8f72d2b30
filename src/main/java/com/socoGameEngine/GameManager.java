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
	/** The place in the stack of the module whose run, touch or key handler is running, -1 outside them. */
	static int handling=-1;

	/** Pushes a module over the current one; the ones beneath keep painting. */
	public static void forbidModule(Module module){
		modules.add(module);
	}

	/**
	 * Closes a module, then pushes the given one if any; with none left the game closes. Called from a
	 * module's own run, touch or key handler it closes that module, whatever the handler pushed over it,
	 * and called again the screen beneath; elsewhere it closes the top module.
	 */
	public static void ChangeModule(Module module){
		if(!modules.isEmpty()){
			removed.add(modules.remove(handling<0?modules.size()-1:Math.min(handling--, modules.size()-1)));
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

	/** Ends a handler's call: releases the modules it removed. */
	static void releaseRemoved(){
		handling=-1;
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
			handling=modules.size()-1;
			module.run();
		}
		releaseRemoved();
	}

	public static void onTouchEvent(MotionEvent event){
		Module module=getTopModule();
		if(module!=null){
			handling=modules.size()-1;
			module.onTouchEvent(event);
		}
		releaseRemoved();
	}

	public static boolean onKeyDown(int keyCode, KeyEvent event){
		Module module=getTopModule();
		handling=modules.size()-1;
		boolean used=module!=null&&module.onKeyDown(keyCode, event);
		releaseRemoved();
		return used;
	}

	public static boolean onKeyUp(int keyCode, KeyEvent event){
		Module module=getTopModule();
		handling=modules.size()-1;
		boolean used=module!=null&&module.onKeyUp(keyCode, event);
		releaseRemoved();
		return used;
	}
}
