package com.socoGameEngine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Images from assets/<name>.png, scaled by f_zoom. There is no cache: each screen frees what it loads. */
public class GameImage {
	public static Bitmap getImage(String name){
		Bitmap bitmap;
		try(InputStream in=MainActivity.getActivity().getAssets().open(name+".png")){
			bitmap=BitmapFactory.decodeStream(in);
		}catch(IOException e){
			throw new IllegalStateException("missing image "+name, e);
		}
		if(GameConfig.f_zoom!=1){
			Bitmap scaled=Bitmap.createScaledBitmap(bitmap, Math.max(1, (int)(bitmap.getWidth()*GameConfig.f_zoom)),
					Math.max(1, (int)(bitmap.getHeight()*GameConfig.f_zoom)), true);
			bitmap.recycle();
			bitmap=scaled;
		}
		return bitmap;
	}

	/** Cuts one image into cols x rows equal frames, row by row. */
	public static Bitmap[] getAutoSizecutBitmap(String name,int cols,int rows,byte type){
		Bitmap bitmap=getImage(name);
		int w=bitmap.getWidth()/cols;
		int h=bitmap.getHeight()/rows;
		Bitmap[] frames=new Bitmap[cols*rows];
		for(int i=0;i<frames.length;i++){
			frames[i]=Bitmap.createBitmap(bitmap, i%cols*w, i/cols*h, w, h);
		}
		bitmap.recycle();
		return frames;
	}

	public static void delImage(Bitmap bitmap){
		if(bitmap!=null){
			bitmap.recycle();
		}
	}

	public static void delImageArray(Bitmap[] bitmaps){
		if(bitmaps!=null){
			for(Bitmap bitmap:bitmaps){
				delImage(bitmap);
			}
		}
	}
}
