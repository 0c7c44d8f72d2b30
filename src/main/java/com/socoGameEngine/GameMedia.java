package com.socoGameEngine;

import android.media.SoundPool;

import java.util.HashMap;

/** Sounds from res/raw through one SoundPool; a sound plays as soon as its first load completes. */
public class GameMedia {
	static SoundPool soundPool;
	static final HashMap<Integer, Integer> sounds=new HashMap<Integer, Integer>();
	/** True while the game's music is muted. */
	public static boolean musicMuted;

	public static void playSound(int rawId,int loop){
		if(soundPool==null){
			soundPool=new SoundPool.Builder().setMaxStreams(4).build();
			soundPool.setOnLoadCompleteListener((pool, sampleId, status)->{
				if(status==0){
					pool.play(sampleId, 1, 1, 0, 0, 1);
				}
			});
		}
		Integer sampleId=sounds.get(rawId);
		if(sampleId==null){
			sounds.put(rawId, soundPool.load(MainActivity.getActivity(), rawId, 1));
		}
		else{
			soundPool.play(sampleId, 1, 1, 0, loop, 1);
		}
	}

	public static void muteMusic(boolean mute){
		musicMuted=mute;
	}
}
