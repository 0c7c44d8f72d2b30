package com.socoGameEngine;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * The module stack. A module may push or pop modules from its own paint, run or event handlers,
 * so paint walks a copy of the stack and the others look up the top module each time.
 */
public class GameManager {
	public static final ArrayList<Module> modules=new ArrayList<Module>();

	/** Pushes a module over the current one; the ones beneath keep painting. */
	public static void forbidModule(Module module){
		modules.add(module);
	}

	/** Releases and removes the top module, then pushes the given one if any. */
	public static void ChangeModule(Module module){
		if(!modules.isEmpty()){
			modules.remove(modules.size()-1).Release();
		}
		if(module!=null){
			modules.add(module);
		}
		if(modules.isEmpty()){
			MainActivity.getActivity().closeGame();
		}
	}

	/** Releases every module and runs the given one alone. */
	public static void ResetToRunModule(Module module){
		while(!modules.isEmpty()){
			modules.remove(modules.size()-1).Release();
		}
		modules.add(module);
	}

	public static Module getTopModule(){
		return modules.isEmpty()?null:modules.get(modules.size()-1);
	}

	public static void paint(Canvas canvas){
		for(Module module:modules.toArray(new Module[0])){
			module.paint(canvas);
		}
	}

	public static void run(){
		GameConfig.i_coke++;
		Module module=getTopModule();
		if(module!=null){
			module.run();
		}
	}

	public static void onTouchEvent(MotionEvent event){
		Module module=getTopModule();
		if(module!=null){
			module.onTouchEvent(event);
		}
	}

	public static boolean onKeyDown(int keyCode, KeyEvent event){
		Module module=getTopModule();
		return module!=null&&module.onKeyDown(keyCode, event);
	}

	public static boolean onKeyUp(int keyCode, KeyEvent event){
		Module module=getTopModule();
		return module!=null&&module.onKeyUp(keyCode, event);
	}
}
