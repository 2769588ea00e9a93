/*
 * Holds the app's fixed sport catalog and the wording for per-sport skill levels as static arrays,
 * with no methods. Several arrays line up by index: sportNames with sportIconFiles (34 entries
 * each), and featuredSportNames with featuredSportIcons (5 each). Most skill arrays hold five
 * strings, so a level index from 0 to 4 picks a description, and an index outside the array throws
 * ArrayIndexOutOfBoundsException. All values are set when the class loads and nothing is computed.
 */
package belrilor.biewang.sport;

import java.util.HashMap;

/**
 *constant of sport info
 */

public final class SportInfo {

	/**
	 * Entry i pairs with entry i of sportIconFiles. Adding, removing or reordering a name needs
	 * the same change there. For example, index 1 pairs with icon_sport_zuqiu.jpg. The last entry
	 * means "other".
	 */
	public final static String[] sportNames = new String[] {
		"健身", "足球", "篮球", "羽毛球", "乒乓球", "网球", "台球", 
		"游泳", "瑜伽", "舞蹈", "肚皮舞", "拉丁舞", "街舞", 
		"武术", "跆拳道", "太极拳", "保龄球", "壁球", "滑雪", "溜冰", "轮滑",
		"垂钓", "高尔夫", "驴行", "自行车", "野战", "马术", "射箭", "射击","攀岩", 
		"跑步", "跑酷", "潜水", "其他"
	};

	/**
	 * These are plain file names, not drawable ids like the arrays below. Each trailing comment
	 * shows the sportNames entry that the file pairs with, in the same order.
	 */
	public final static String[] sportIconFiles = new String[] {
		"icon_sport_jianshen.jpg", 	//健身
		"icon_sport_zuqiu.jpg",     //足球
		"icon_sport_lanqiu.jpg", 	//篮球
		"icon_sport_yumaoqiu.jpg", 	//羽毛球
		"icon_sport_pingpangqiu.jpg",//乒乓球
		"icon_sport_wangqiu.jpg", 	//网球
		"icon_sport_taiqiu.jpg", 	//台球
		"icon_sport_youyong.jpg", 	//游泳
		"icon_sport_yujia.jpg", 	//瑜伽
		"icon_sport_wudao.jpg", 	//舞蹈
		"icon_sport_dupiwu.jpg", 	//肚皮舞
		"icon_sport_ladingwu.jpg", 	//拉丁舞
		"icon_sport_jiewu.jpg", 	//街舞
		"icon_sport_wushu.jpg", 	//武术
		"icon_sport_taiquandao.jpg",//跆拳道
		"icon_sport_taijiquan.jpg", //太极拳
		"icon_sport_baolingqiu.jpg",//保龄球
		"icon_sport_biqiu.jpg", 	//壁球
		"icon_sport_huaxue.jpg", 	//滑雪
		"icon_sport_liubing.jpg", 	//溜冰
		"icon_sport_lunhua.jpg", 	//轮滑
		"icon_sport_chuidiao.jpg", 	//垂钓
		"icon_sport_gaoerfu.jpg", 	//高尔夫
		"icon_sport_lvxing.jpg", 	//驴行
		"icon_sport_zixingche.jpg", //自行车
		"icon_sport_yezhan.jpg", 	//野战
		"icon_sport_mashu.jpg", 	//马术
		"icon_sport_shejian.jpg", 	//射箭
		"icon_sport_sheji.jpg", 	//射击
		"icon_sport_panyan.jpg", 	//攀岩
		"icon_sport_paobu.jpg", 	//跑步
		"icon_sport_paoku.jpg", 	//跑酷
		"icon_sport_qianshui.jpg", 	//潜水
		"icon_sport_qita.jpg"		//其他
	};

	// drawable resource ids
	public static Integer[] rankIconIds = new Integer[] {
		R.drawable.bws_def_img_zuqiu,
		R.drawable.bws_def_img_lanqiu,
		R.drawable.bws_def_img_wangqiu,
		R.drawable.bws_def_img_yumaoqiu,
		R.drawable.bws_def_img_jixianfeipan
	};

	/**
	 * A zero-length array: a loop over it does nothing, and any index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Integer[] emptyIcons = new Integer[] { };

	// drawable resource ids, one per entry of featuredSportNames
	public static Integer[] featuredSportIcons = new Integer[] {
		R.drawable.icon_place_type_zuqiu,
		R.drawable.icon_place_type_lanqiu,
		R.drawable.icon_place_type_wangqiu,
		R.drawable.icon_place_type_yumaoqiu,
		R.drawable.icon_place_type_jixianfeipan
	};

	/**
	 * This array is not final, so it can be reassigned, and it must stay the same length and order
	 * as featuredSportIcons. The last name does not appear in sportNames, so looking it up there
	 * finds no match.
	 */
	public static String[] featuredSportNames = new String[] { "足球", "篮球", "网球", "羽毛球", "极限飞盘" };

	/**
	 * The field is final, but the map it points to stays mutable. It is declared as a raw HashMap,
	 * so keys and values are untyped and reads need casts.
	 */
	public static final HashMap levelTextMap = new ResourceMap();

	/**
	 * Callers see only the HashMap methods of this SportIconMap instance unless they cast it.
	 */
	public static final HashMap levelRatingMap = new SportIconMap();

	/**
	 * Index 0 is the "none" choice. Each later entry puts a short title and a longer explanation
	 * on either side of "\n", so splitting on the newline gives both parts. The last entry keeps a
	 * trailing space.
	 */
	public final static String[] purposeOptions = new String[] {
			"无",
			"求收留\n我想加入一个俱乐部，跟大家一起玩",
			"提高水平\n我想提升自己的运动水平",
			"新手入门\n我对这项运动感兴趣，但不会玩，希望有人带我入门",
			"交友\n我想认识更多玩这项运动的朋友",
			"切磋\n我想找水平相近的朋友一起切磋切磋 "
	};

	/**
	 * Levels rise in 20-point bands of hit rate, from below 20% at index 0 to above 80% at index
	 * 4. The trailing comma inside the initializer is legal Java and adds no element.
	 */
	public final static String[] defenseHitRateLevels = new String[] {
			"无人防守时半截篮命中率低于20%",
			"无人防守时半截篮命中率20%-40%",
			"无人防守时半截篮命中率40%-60%",
			"无人防守时半截篮命中率60%-80%",
			"无人防守时半截篮命中率超过80%",
	};

	/**
	 * The times fall from 16 to 12 seconds as the index rises. Every entry uses the "more than"
	 * wording.
	 */
	public final static String[] sprintTimeLevels = new String[] {
			"100米冲刺大于16秒",
			"100米冲刺大于15秒",
			"100米冲刺大于14秒",
			"100米冲刺大于13秒",
			"100米冲刺大于12秒",
	};

	/**
	 * The contents match physiqueTitlesAlt, but each is a separate array, so writing to an element
	 * of one leaves the other unchanged.
	 */
	public final static String[] physiqueTitles = new String[] {
			"弱不禁风",
			"瘦是瘦、有肌肉",
			"冲击力十足",
			"天生神力",
			"球场巨无霸",
	};

	/**
	 * Indexes 0 to 3 stand for lasting 1 to 4 periods of play. Index 4 stands for never tiring.
	 */
	public final static String[] basketballEnduranceLevels = new String[] {
			"激烈对抗下，我的体力能够坚持联系打满1节比赛",
			"激烈对抗下，我的体力能够坚持联系打满2节比赛",
			"激烈对抗下，我的体力能够坚持联系打满3节比赛",
			"激烈对抗下，我的体力能够坚持联系打满4节比赛",
			"激烈对抗下，场上比赛重来不会觉得疲惫"
	};

	public final static String[] basketballSkillDescs = new String[] {
			"门外汉，刚开始接触篮球的新人",
			"动作不规范，技术略显粗糙",
			"基本功扎实，动作规范到位",
			"能完成一般篮球爱好者无法完成的一些技术动作，技术表现引人注目",
			"自己的技术在球场上鹤立鸡群般的存在"
	};

	public final static String[] defenseSkillDescs = new String[] {
			"眼神防守：目送球过去，防守上有心无力",
			"容易吃动作：一个加速或者一个假动作就被过掉",
			"中规中矩：跟的上进攻队员的节拍，可以做到不丢失位置",
			"防守尖兵：抢断高手、防线屠夫、盖帽高手、补位高手中的1至2项",
			"防守统领：3项以上，队友可以放心的防线交给你指挥，防守信心的基石"	
	};

	public final static String[] soloShotRates = new String[] {
			"单刀球进球率低于20%",
			"单刀球进球率20%-基本步法%",
			"单刀球进球率30%-50%",
			"单刀球进球率50%-70%",
			"单刀球进球率超过70%",
	};
	
	public final static String[] dribbleRates = new String[] {
			"无法护住球，在场上经常被对方球员抢断。过人成功率低于10%",
			"能够护住球，并完成出球动作，机会特别好时，能够突破对方防守。但是面对高强度防守，失误率高。过人成功率10%-基本步法%",
			"基本功扎实，带球节奏感掌控得好，对方很难抢到球，经常能完成很精彩的过人，突破等。过人成功率40%-50%",
			"熟练使用假动作，比如踩单车，虚晃等技术，比赛中常常能做出突破对方2,3名防守队员的表现，是本方球队的核心控球球员。过人成功率50%-70%",
			"盘带大师，对方球员几乎无法抢下我的球！过人成功率高于70%"
	};
	
	public final static String[] passSkillDescs = new String[] {
			"坑货：拿球后不知所措，时常仓促间分球，直线短距离传球成功率小于50%",
			"中规中矩：能够良好完成直线短距离传球80%，直线长距离传球成功率30%",
			"能够完成良好的短传80%、长传的情况下50%，送出直塞成功率30%",
			"熟练的掌握短传80%，长传60%，直塞50%",
			"司令塔，全队围绕你的传球运转"
	};

	public final static String[] centerBackDescs = new String[] {
			 "眼神防守：目送球过去，防守上有心无力",
			 "容易吃动作：一个加速或者一个假动作就被过掉",
			 "中规中矩：跟的上进攻队员的节拍，可以做到不丢失位置",
			 "超级后卫：抢断高手、防线屠夫、补位高手、解围高手中的1至2项",
			 "后防统领：3项以上，队友可以放心的防线交给你指挥，防守信心的基石"
	};
	
	/**
	 * This matches sprintTimeLevels at index 0 only. From index 1 on it says "within" the time
	 * instead of "more than".
	 */
	public final static String[] sprintTimeLevelsAlt = new String[] {
			"100米冲刺大于16秒",
			"100米冲刺在15秒内",
			"100米冲刺在14秒内",
			"100米冲刺在13秒内",
			"100米冲刺在12秒内",
	};

	public final static String[] physiqueTitlesAlt = new String[] {
			"弱不禁风",
			"瘦是瘦、有肌肉",
			"冲击力十足",
			"天生神力",
			"球场巨无霸",
	};

	/**
	 * The football-length counterpart of basketballEnduranceLevels: 10, 20, 45 and 90 minutes,
	 * then never tiring at index 4.
	 */
	public final static String[] enduranceLevels = new String[] {
			"激烈对抗下，我的体力能够坚持连续打满10分钟比赛",
			"激烈对抗下，我的体力能够坚持连续打满20分钟比赛",
			"激烈对抗下，我的体力能够坚持连续打满45分钟比赛",
			"激烈对抗下，我的体力能够坚持连续打满90分钟比赛",
			"激烈对抗下，场上比赛重来不会觉得疲惫",
	};

	/**
	 * This and the seven arrays after it hold the same five rank titles, lowest first. Each is its
	 * own instance, so a change to one title does not reach the others.
	 */
	public final static String[] overallRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	public final static String[] passRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	public final static String[] shootRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	public final static String[] dribbleRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	public final static String[] defenseRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	public final static String[] headerRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	public final static String[] stealRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	public final static String[] fitnessRankTitles = new String[] {
		"小白", "新人", "入门", "高手", "宗师"
	};

	/**
	 * Two role keys, so valid indexes are only 0 and 1.
	 */
	public final static String[] roleKeys = new String[] { "handler", "cutter" };

	public final static String[] hittingSkillDescs = new String[] {
		"不完全挥拍；击球缺乏方向意识", "进阶中；尝试慢节奏对打",
		"较好的稳定性及方向感；打出中速稳定富有变化的击球；良好的击球方向控制；上旋球能力提高",
		"打出稳定的中速深球；即便处于劣势也可能打出好球，有效使用速度和旋转；良好的深度控制；尝试劣势下大力回球；中速球有攻击性",
		"大力击球且仍保持控制、深度和旋转；利用正手取得进攻优势；打点精良；"
	};
	
	public final static String[] backhandDescs = new String[] {
		"稳定性差；握拍有问题；握拍以及击球准备存在问题 ，常用正手替代反手",
		"击球准备良好；开始打出中速稳定的击球 ，难以处理高球与快速球",
		"对付中速来球稳定且回球有深度；上旋球进阶",
		"能控制方向和深度但在受迫时会失误；中速下能打出有力击球",
		"能利用反手打出稳定的进攻球；多数情况下方向和深度控制良好；旋转多样"
	};

	public final static String[] serveDescs = new String[] {
		"发球动作不完整；时常双误；抛球不稳定；接发球常失误",
		"发球节奏感提高；大力发球稳定性差；二发明显慢于一发；接发球比较稳定",
		"开始控制和加力；上旋发球能力提高；接中速发球稳定且能控制回球方向 ，一发和二发皆能控制方向",
		"进攻性的发球并很少双误；使用力量和旋转；二发常具有深度和良好落点；常有效的接大力发球；双打时能降低球速提高成功率",
		"有效的发到对手弱点或为进攻奠定基础；有值得依赖的发球变化；二发深度、旋转、落点控制绝佳导致对手回球软弱或为自己进攻做设计；接发球有良好控制、深度和旋转，并能根据情况选择大力进攻或减速"
	};

	public final static String[] blockDescs = new String[] {
		"极少上网；避免反手截击；缺乏脚部移动",
		"正手截击稳定；反手截击不稳定；难以处理低球与大角度球",
		"正手截击控制能力且有深度；反手截击基本稳定但缺乏深度；对付身体两",
		"连续截击能力；步伐良好；反手截击方向深度控制良好；控制打点能力提",
		"大多截击有深度、旋转和方向控制；对付难打的球依然能截出深度；只要"
	};

	public final static String[] lobDescs = new String[] {
		"能主动放高吊球但缺乏控制；仅能碰到过顶球",
		"能打出稳定的中速高吊球 ，稳定的追到并回击过顶球；击打随击球，小球，半截击球能力提高；能把大多数的二发接回到理想位置",
		"对于容易的过顶球能直接击打；双打中能抢网；随球上网；开始打出致",
		"随击球有良好的深度和控制；持续的截击和回过顶球至底线；常有效的",
		"随击球和挥击球均能高度有效的打出速度；进攻性高吊球；任何位置能"
	};

	public final static String[] smashDescs = new String[] {
		"不知道什么是正确的握拍与击球技术，认为无所谓，握拍与击球随心所欲，或知道做不到",
		"知道书本上怎样描述正确的握拍与击球技术，有所体会与实践，但掌握的还不是很好，不是很稳定。击球方式很少，对网前球只知道回高远球压底或回放网前，对高远球只知道杀球或回高远球。落点经常是中场附近，压不到边角，让对方接球很舒服",
		"知道搓、勾、扑、吊、推、抽等击球方法，并正在学习运用，时有失误。开始注意控制球的落点。能用力地打出很响亮清脆的击球声",
		"击球方式灵活多样，运用熟练。根据对方站位确定落点，能将球的落点控制到紧靠边角而很少出界。能轻易地打出很响亮清脆的击球声",
		"击球技术已练到如火纯青的境界！"
	};
	
	public final static String[] courtLineDescs = new String[] {
		"只能从己方底线打到对方网前",
		"只能从己方底线打到对方中场附近",
		"能够从己方底线打到对方对角底线，略嫌费劲，球速不快能够从己方底线打到对方对角底线，略嫌费劲，球速不快",
		"能够轻易地从己方底线打到对方对角底线",
		"能够轻易地从己方底线打到对方对角底线，且球速极快"
	};
	
	public final static String[] serveIntentDescs = new String[] {
		"不重视发球，发网前球过高，发后场过慢或只到中场，从引拍开始就暴露发球意图",
		"开始重视发球技术，根据对方站位决定发球落点",
		"能发网前和偷袭后场相结合，能限制对方接球站位过于靠向一侧（如过于靠前、靠后、靠左或靠右）",
		"很讲究，发球动作一致性极高，小球能擦网过",
		"能随心所欲地控制球落对方网前两角，偷袭后场突然，能随心所欲地控制球落对方后场两角",
	};
	
	public final static String[] footworkDescs = new String[] {
		"无所谓步法，对离身体远一点的球只知道望球兴叹",
		"随心所欲，或知道做不到",
		"知道侧身对网，知道蹬跨步等各种基本步法，在打球中有所运用",
		"很好地掌握了跨步、垫步、并步、交叉步、蹬跳步等各种步法",
		"对各种步法的掌握和运用已达到非常娴熟、稳定的地步",
	};
	
	public final static String[] shootPowerDescs = new String[] {
		"基本不会杀球",
		"杀球力量小，出界或下网较多",
		"杀球力量大，有一定威胁，但还没有控制杀球落点的意识或控制不了落点",
		"杀球不仅力量大、速度快，而且讲究落点",
		"杀球不仅力量大、速度快，落点角度控制非常准确"
	};
	
	/**
	 * Seven position names, so valid indexes run from 0 to 6. This differs from the five entries
	 * of attackPositionNames.
	 */
	public final static String[] positionNames = new String[] {
			"边锋", "前腰", "中场", "后腰", "边后卫", "中后卫", "守门员" 
		};

	/**
	 * Five names, matching the five-entry length of the level arrays.
	 */
	public final static String[] attackPositionNames = new String[] {
			"控球后卫", "得分后卫", "中锋", "大前锋", "小前锋"
		};
	
	/**
	 * Twelve values. They step by 0.5 from 1.0 up to 6.0 (index 10), then jump by 1.0 to 7.0 at
	 * index 11. Index is therefore not a linear map to value at the top end: rating = 1.0 + 0.5 ×
	 * index holds only up to index 10.
	 */
	public final static Double[] ratingScales = new Double[] {
		1.0, 1.5, 2.0, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0, 5.5, 6.0, 7.0
	};
}
