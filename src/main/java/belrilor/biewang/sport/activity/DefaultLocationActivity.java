/*
 * Lets the user pick a city from one sectioned list. buildCityList flattens the sections into
 * cityNames, with entries beginning with @ serving as section headers. onInit then builds
 * letterIndex and hands the same list to SectionListAdapter. letterIndex maps each initial to the
 * first index of a matching city in the all-city section. Because the indexes come from the list
 * the adapter shows, they are list positions. Search input, the clear button, list clicks and the
 * action bar item each go to a listener built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SectionListAdapter;
import belrilor.biewang.sport.data.CityList;
import belrilor.biewang.sport.widget.ActionBarMenu;
import belrilor.biewang.sport.widget.LetterChangeListener;
import belrilor.biewang.sport.widget.LetterListView;

/*
 * 切换地点的界面实现类
 */
public class DefaultLocationActivity extends BaseActivity {

	/*
	 * 列表的分组和项目 
	 */
	@SuppressWarnings("rawtypes")
	SectionListAdapter cityAdapter = null;
	@SuppressWarnings("rawtypes")
	private static final String[] HOT_CITIES = new String[] { "北京", "上海", "广州", "深圳", "重庆", "苏州" };

	//检索模块
	EditText searchBox;
	ImageButton clearButton;
	//列表
    @SuppressWarnings("rawtypes")
	ListView cityList;	
	TextView hintView;
	LetterListView letterList;
	
	/**
	 * Maps a city initial to an Integer position in cityNames; filled only in onInit.
	 */
	HashMap letterIndex;	
	CityList cityDb;
	
	@SuppressWarnings("rawtypes")
	List cityNames = null;	
	@SuppressWarnings("rawtypes")
	List allCities = null;	
	//顶部菜单返回
	private ActionBarMenu locationListener=new LocationMenuListener(this);

	//清除按钮点击事件
	private View.OnClickListener clickListener=new LocationClickListener(this);

	// 单击列表事件
	private AdapterView.OnItemClickListener itemListener = new CityItemClickListener(this);

	// 字母索引改变监听
	private LetterChangeListener letterListener=new LetterListener(this);

	
	Handler handler = new LocationHandler(this);

	// 搜索模块的字符改变监听
	private TextWatcher searchWatcher=new SearchTextWatcher(this);
	
	/**
	 * Appends to cityNames in a fixed order: located-city header and name, selected-city header
	 * and name, hot-city header and six names, then the all-city header and every name from
	 * cityDb. Example: the all-city header lands at index 11 and the first city at 12.
	 */
	@SuppressWarnings({ "unchecked" })
	final void buildCityList() {
		// 列表为空，新建列表
		if (cityNames == null) {
			cityNames = new ArrayList();
		}
		// 添加定位到的城市
		cityNames.add("@定位到的城市");
		// Falls back to 未知 when there is no location or its name is empty, so the located-city
		// slot is always filled.
		if (app.getLocation() != null
				&& !TextUtils.isEmpty(app.getLocation().name)) {
			cityNames.add(app.getLocation().name);
		} else {
			cityNames.add("未知");
		}
		cityNames.add("@当前选择的城市");
		if (TextUtils.isEmpty(app.getSelectedCity())) {
			cityNames.add("未知");
		} else {
			cityNames.add(app.getSelectedCity());
		}
		cityNames.add("@热门城市");
		// Hot cities are not removed from the full list, so they can appear twice.
		for (int i = 0; i < HOT_CITIES.length; i++) {
			cityNames.add(HOT_CITIES[i]);
		}

		allCities = cityDb.getCityNames();
		cityNames.add("@全部城市");
		cityNames.addAll(allCities);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.location_dlg_layout);
		
		setupActionBar();
		//菜单项按钮按下效果添加
		getActionBarView().addRightItem(locationListener);
		// 实例化控件
		searchBox = (EditText) findViewById(R.id.search_box);
		clearButton = (ImageButton) findViewById(R.id.clear_text);
		cityList = (ListView) findViewById(R.id.city_list);
		letterList = (LetterListView) findViewById(R.id.letter_list);
		hintView = (TextView) findViewById(R.id.hint_text);
		hintView.setVisibility(View.INVISIBLE);		
		clearButton.setVisibility(View.INVISIBLE);

		// 为城市列表项添加监听
		cityList.setOnItemClickListener(itemListener);
		// 为letterList注册改变监听
		letterList.setOnLetterChangedListener(letterListener);
		// 搜索模块的字符改变监听
		searchBox.addTextChangedListener(searchWatcher);	
		//清除搜索框文本
		clearButton.setOnClickListener(clickListener);
		// 获取城市数据对象
		cityDb = CityList.getInstance(this);
		// The adapter is created before buildCityList but receives the items only after
		// letterIndex is built.
		this.cityAdapter = new SectionListAdapter(this);
		// 建立列表
		buildCityList();
		if (letterIndex == null) {
			letterIndex = new HashMap();
		}
		// 建立首字母索引
		for (int i = cityNames.indexOf("@全部城市") + 1; i < cityNames.size(); ++i) {
			String cityName = (String) cityNames.get(i);
			String initial = cityDb.getInitial(cityName);
			if (!letterIndex.containsKey(initial)) {
				letterIndex.put(initial, i);
			}
		}
		
		this.cityAdapter.setItems(cityNames);
		cityList.setAdapter(cityAdapter);
		
	}
	
	//返回时更新定位到的城市
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // When the activity started with request code 3074 returns RESULT_OK and a location
	    // exists, replaceSecondItem receives the new located name. In the list from buildCityList,
	    // the second item is the located-city entry.
	    if (requestCode == 3074 && resultCode == RESULT_OK
	            && app.getLocation() != null) {
	        cityAdapter.replaceSecondItem(app.getLocation().name);
	    }
	    super.onActivityResult(requestCode, resultCode, data);
	}
}
