package com.fentera.veggies2_mayiwu;

import android.content.SharedPreferences;

import com.socoGameEngine.MainActivity;

import java.util.Arrays;

/** The game's state, all static; saved in the activity's SharedPreferences. */
public class GameData {
	/** Evolution pairs {base, evolved}, one row a hero, in the order of GameShop.PlayerType. */
	public static final int[][] playerlevel={{1,8},{26,27},{30,7},{22,23},{24,25},{9,21},{28,29},{38,39},{40,41},{54,55}};
	/** Stages per chapter; the chapters start at 0, 16, 32 and 64 in GameGuanka. */
	public static final int[] GameGuanka_num={16,16,32,16};
	/** Events of one kind at which an achievement step is reached. */
	static final int[] CHENGJIU_STEP={1,10,30};

	static int money,gem;
	/** Items 0-12 owned: 2 the bomb airship, 7 the key, 8-10 the boxes, 11 and 12 up to 3. */
	static int[] item;
	/** Level of each row of playerlevel: -1 locked, 0-6. */
	static int[] level;
	/** Events counted by addchengjiu, by kind. */
	static int[] chengjiu;
	/** The two lineups of hero ids, -1 empty. */
	public static int[] player,player2;
	/** Gem price to open each lineup slot, 0 = open. */
	public static int[] GameEquip;
	public static int guanka,guanka2;
	/** Progress of each stage, -1 not reached. */
	public static int[] GameGuanka;
	public static byte[] Gameicon_new;
	/** Chapters 2-4 bought. */
	public static boolean[] fufeikaiguan;
	public static boolean xiaoyouxi_isbuy;
	/** The game's activation, granted by a purchase that is not in this code. */
	public static boolean jihuo;
	/** Bonus weight of the hero-54 reward of each box. */
	public static int[] baoxianglianou;
	/** True = tutorial step still to show. */
	public static boolean[] Gamejiaoxue;
	/** The code group passed to RegistCode. */
	public static String TeQuanMa="tequan";
	public static boolean ismusic;

	public static int getMoney(){return money;}
	public static void addMoney(int n){money+=n;}
	public static int getGem(){return gem;}
	public static void addGem(int n){gem+=n;}
	public static int getItem(int id){return item[id];}
	public static void addItem(int id,int n){item[id]+=n;}

	/** The row 0-9 of the hero in playerlevel. */
	public static int getplayerID(int heroId){
		for(int i=0;i<playerlevel.length;i++){
			if(playerlevel[i][0]==heroId||playerlevel[i][1]==heroId){
				return i;
			}
		}
		return -1;
	}
	public static int getplayerlevel(int heroId){return level[getplayerID(heroId)];}
	public static void setplayerlevel(int heroId,int lv){level[getplayerID(heroId)]=lv;}

	/** Counts one event of that kind; returns the step of a newly reached achievement, else -1. */
	public static int addchengjiu(int kind){
		chengjiu[kind]++;
		int step=Arrays.binarySearch(CHENGJIU_STEP, chengjiu[kind]);
		return step<0?-1:step;
	}

	static SharedPreferences prefs(){
		return MainActivity.getActivity().getSharedPreferences("save", 0);
	}

	public void saveGame(){
		prefs().edit().putInt("money", money).putInt("gem", gem).putInt("guanka", guanka).putInt("guanka2", guanka2)
				.putBoolean("xiaoyouxi_isbuy", xiaoyouxi_isbuy).putBoolean("ismusic", ismusic)
				.putString("item", Arrays.toString(item)).putString("level", Arrays.toString(level))
				.putString("chengjiu", Arrays.toString(chengjiu)).putString("player", Arrays.toString(player))
				.putString("player2", Arrays.toString(player2)).putString("GameEquip", Arrays.toString(GameEquip))
				.putString("GameGuanka", Arrays.toString(GameGuanka)).putString("Gameicon_new", Arrays.toString(Gameicon_new))
				.putString("baoxianglianou", Arrays.toString(baoxianglianou))
				.putString("fufeikaiguan", Arrays.toString(fufeikaiguan)).putString("Gamejiaoxue", Arrays.toString(Gamejiaoxue))
				.apply();
	}

	/** Loads the save, or the new game where there is none. */
	public static void loadGame(){
		SharedPreferences p=prefs();
		money=p.getInt("money", 3000);
		gem=p.getInt("gem", 30);
		guanka=p.getInt("guanka", 0);
		guanka2=p.getInt("guanka2", 0);
		xiaoyouxi_isbuy=p.getBoolean("xiaoyouxi_isbuy", false);
		ismusic=p.getBoolean("ismusic", true);
		item=ints(p, "item", 0,0,0,0,0,0,0,1,1,0,0,0,0);
		level=ints(p, "level", 0,0,-1,-1,-1,-1,-1,-1,-1,-1);
		chengjiu=ints(p, "chengjiu", new int[5]);
		player=ints(p, "player", 1,26,-1,-1,-1,-1);
		player2=ints(p, "player2", 1,26,-1,-1,-1,-1);
		GameEquip=ints(p, "GameEquip", 0,0,10,20,30,50);
		int[] guankaNew=new int[80];
		Arrays.fill(guankaNew, -1);
		guankaNew[0]=0;
		GameGuanka=ints(p, "GameGuanka", guankaNew);
		baoxianglianou=ints(p, "baoxianglianou", new int[3]);
		Gameicon_new=new byte[]{(byte)ints(p, "Gameicon_new", 1)[0]};
		fufeikaiguan=booleans(p, "fufeikaiguan", 3, false);
		Gamejiaoxue=booleans(p, "Gamejiaoxue", 42, true);
	}

	static String[] values(SharedPreferences p,String key){
		String s=p.getString(key, null);
		return s==null?null:s.substring(1, s.length()-1).split(", ");
	}

	static int[] ints(SharedPreferences p,String key,int... values){
		String[] saved=values(p, key);
		for(int i=0;saved!=null&&i<values.length;i++){
			values[i]=Integer.parseInt(saved[i]);
		}
		return values;
	}

	static boolean[] booleans(SharedPreferences p,String key,int length,boolean value){
		boolean[] values=new boolean[length];
		Arrays.fill(values, value);
		String[] saved=values(p, key);
		for(int i=0;saved!=null&&i<length;i++){
			values[i]=Boolean.parseBoolean(saved[i]);
		}
		return values;
	}
}
