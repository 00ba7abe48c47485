/*
 * Static helpers that build and show dialogs and pickers: a two-button message dialog, a
 * network-error dialog with a reload button, a full-screen progress dialog, a multi-choice list
 * capped at five selections, a date picker and a three-level province, city and district picker.
 * The AlertDialog helpers share one pattern: inflate a layout, call show(), then put the view into
 * the dialog window and wire it with data binding or listeners. Results go back through the small
 * callback interfaces declared here. The region picker reads a city database once and keeps the
 * rows in static lists that later calls reuse.
 */
package com.meldetra.finance.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.meldetra.finance.R;
import com.meldetra.finance.adapter.DataBindingRecyclerViewAdapter;
import com.meldetra.finance.databinding.DialogChoiceCustomBinding;
import com.meldetra.finance.databinding.DialogChoiceItemBinding;
import com.meldetra.finance.databinding.DialogCustomBinding;
import com.meldetra.finance.utils.DBOpenHelper;
import com.meldetra.finance.utils.L;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CustomDialog {

    public static String TAG = "CustomDialog";

    /**
     * Returns the dialog already shown. The dialog itself is bound along with the text and both
     * Button objects, which matches the AlertDialog parameter of Button.onClick.
     */
    public static Dialog showDialog(Context context, String title, String msg, Button button1, Button button2) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        View view = LayoutInflater.from(window.getContext()).inflate(R.layout.dialog_custom, null);
        // show() must come before setContentView because AlertDialog installs its own content the
        // first time it is shown, and that would replace a view set on the window earlier.
        dialog.show();
        window.setContentView(view);
        DialogCustomBinding binding = DataBindingUtil.bind(view);
        binding.setTitle(title);
        binding.setMsg(msg);
        binding.setButton1(button1);
        binding.setButton2(button2);
        binding.setDialog(dialog);
        return dialog;
    }

    public static void showNetErrorDialog(Context context, Reload reload) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Translucent_NoTitle).create();
        Window window = dialog.getWindow();
        View view = LayoutInflater.from(window.getContext()).inflate(R.layout.dialog_net_error, null);
        dialog.show();
        window.setContentView(view);
        ViewCompat.setElevation(view.findViewById(R.id.btnReload), 20);
        view.findViewById(R.id.btnReload).setOnClickListener((view1) -> {
            reload.reload();
            dialog.dismiss();
        });
    }

    public static Dialog showProgressDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).create();
        Window window = dialog.getWindow();
        View view = LayoutInflater.from(window.getContext()).inflate(R.layout.dialog_progress, null);
        dialog.show();
        window.setContentView(view);
        return dialog;
    }

    /**
     * Keys of datas are the names shown, and values are the ids reported back. selectedPositions
     * holds indices into names in tap order. For example, with names [A, B, C], values A=1, B=2,
     * C=3 and taps on C then A, selectIdResult receives "3,1" and selectNameResult "C,A". Row
     * order follows the map's key iteration order.
     */
    public static Dialog showChoiceDialog(Context context, Map<String, String> datas, ISelectResult result) {
        List<Integer> selectedPositions = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (!datas.isEmpty()) {
            for (String name : datas.keySet()) {
                names.add(name);
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Choice_Dialog_Fullscreen).create();
        Window window = dialog.getWindow();
        View view = LayoutInflater.from(window.getContext()).inflate(R.layout.dialog_choice_custom, null);
        dialog.show();
        window.setContentView(view);
        DialogChoiceCustomBinding binding = DataBindingUtil.bind(view);
        binding.setSelectCount(0);
        RecyclerView rvDialog = binding.rvDialog;
        // Finish always calls both callbacks, passing empty strings when nothing is selected, and
        // then dismisses.
        binding.btnFinish.setOnClickListener((view1) -> {
            StringBuilder idBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            if (!selectedPositions.isEmpty()) {
                for (int i = 0; i < selectedPositions.size(); i++) {
                    String id = datas.get(names.get(selectedPositions.get(i)));
                    // The last entry gets no trailing comma.
                    if (i != selectedPositions.size() - 1) {
                        idBuilder.append(id + ",");
                        nameBuilder.append(names.get(selectedPositions.get(i)) + ",");
                    } else {
                        idBuilder.append(id);
                        nameBuilder.append(names.get(selectedPositions.get(i)));
                    }
                }
            }
            result.selectIdResult(idBuilder.toString());
            result.selectNameResult(nameBuilder.toString());
            dialog.dismiss();
        });
        // Cancel closes the dialog without calling either callback.
        binding.btnCacle.setOnClickListener((view1) -> dialog.dismiss());
        rvDialog.setLayoutManager(new LinearLayoutManager(context));
        DataBindingRecyclerViewAdapter adapter = new DataBindingRecyclerViewAdapter(context, R.layout.dialog_choice_item, 12, names);
        rvDialog.setAdapter(adapter);
        // Rows are recycled, so every bind sets the selected flag explicitly, including false.
        adapter.setOnBindingViewHolderListener((holder, position) -> {
            DialogChoiceItemBinding binding1 = DataBindingUtil.getBinding(holder.itemView);
            binding1.setItemName(names.get(position));
            if (!selectedPositions.isEmpty()) {
                if (selectedPositions.contains(position)) {
                    binding1.setIsSelected(true);
                } else {
                    binding1.setIsSelected(false);
                }
            } else {
                binding1.setIsSelected(false);
            }
        });
        // Tapping a selected row clears it. Tapping an unselected row adds it unless five are
        // already chosen, in which case a toast appears and nothing changes. After a change, the
        // count on the binding and the tapped row are refreshed.
        adapter.setOnItemCkickListener((view1, position) -> {
            if (selectedPositions.size() > 5) {
                Toast.makeText(context, "最多选择五项", Toast.LENGTH_SHORT).show();
            } else {
                if (selectedPositions.contains(position)) {
                    // The Integer cast makes remove drop the value rather than the element at that
                    // index. With [3, 0] and position 0, it leaves [3] instead of removing 3.
                    selectedPositions.remove((Integer) position);
                } else {
                    if (selectedPositions.size() == 5) {
                        Toast.makeText(context, "最多选择五项", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    selectedPositions.add(position);
                    L.e("position = " + position);
                }
                binding.setSelectCount(selectedPositions.size());
                adapter.notifyItemChanged(position);
            }
        });
        return dialog;
    }

    /**
     * Shows a year-month-day picker starting at the current date and returns it already shown. The
     * chosen date reaches the callback as a string from getTime.
     */
    public static TimePickerView showTimePicker(Context context, ITimeSelectResult result) {
        Calendar calendar = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerView
                .Builder(context, (date, v) -> {
                    result.selectTimeResult(getTime(date));
                })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .isDialog(false)
                .setOutSideCancelable(true)
                .setDividerColor(Color.BLACK)
                .setContentSize(18)
                .setTitleText("请选择日期")
                .setDividerColor(R.color.txtSecondColor)
                .setDate(calendar)
                .build();
        pvTime.show();
        return pvTime;
    }

    private static String getTime(Date date) {//可根据需要自行截取数据显示
        // A new SimpleDateFormat is built per call with the default locale and time zone. The
        // pattern gives a four-digit year, two-digit month and two-digit day joined by hyphens.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Three parallel caches kept for the life of the process. provinceDatas[p] is a province,
     * cityDatas[p][c] the name of its c-th city, and countyDatas[p][c][z] that city's z-th
     * district, so one index triple from the picker addresses all three.
     */
    static ArrayList<Province> provinceDatas = new ArrayList<>();
    static ArrayList<ArrayList<String>> cityDatas = new ArrayList<>();
    static ArrayList<ArrayList<ArrayList<IPickerViewData>>> countyDatas = new ArrayList<>();

    public static void showCityPicker(Context context, ICitySelectResult result) {
        // The database is read only while all three caches are empty.
        if (provinceDatas.isEmpty() & cityDatas.isEmpty() & countyDatas.isEmpty()) {
            DBOpenHelper.getInstance().openCityDb(context, (db) -> {
                // Provinces link to cities where ProSort matches T_City.ProID, and cities link to
                // zones where CitySort matches T_Zone.CityID. Each cursor is closed once its loop
                // ends.
                Cursor cursor = db.rawQuery("select * from 'T_Province'", null);
                while (cursor.moveToNext()) {
                    Province province = new Province();
                    province.setProName(cursor.getString(cursor.getColumnIndex("ProName")));
                    province.setProSort(cursor.getString(cursor.getColumnIndex("ProSort")));
                    provinceDatas.add(province);
                    Cursor cursorCity = db.query("T_City", null, "ProID=?", new String[]{province.getProSort()}, null, null, null);
                    ArrayList<String> cityData = new ArrayList<>();
                    ArrayList<ArrayList<IPickerViewData>> countyData = new ArrayList<>();
                    while (cursorCity.moveToNext()) {
                        City city = new City();
                        city.setCityName(cursorCity.getString(cursorCity.getColumnIndex("CityName")));
                        city.setCitySort(cursorCity.getString(cursorCity.getColumnIndex("CitySort")));
                        cityData.add(city.getCityName());
                        Cursor cursorCounty = db.query("T_Zone", null, "CityID=?", new String[]{city.getCitySort()}, null, null, null);
                        ArrayList<IPickerViewData> countySubData = new ArrayList<>();
                        while (cursorCounty.moveToNext()) {
                            Zone zone = new Zone();
                            zone.setZoneName(cursorCounty.getString(cursorCounty.getColumnIndex("ZoneName")));
                            countySubData.add(new PickerViewData(zone.getZoneName()));
                        }
                        cursorCounty.close();
                        // Added even when empty, so countyData stays index-aligned with cityData.
                        countyData.add(countySubData);
                    }
                    cursorCity.close();
                    cityDatas.add(cityData);
                    // Each province adds exactly one entry to both lists, keeping them aligned
                    // with provinceDatas even for a province with no cities.
                    countyDatas.add(countyData);
                }
                cursor.close();
            });
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            // Joins the three names with two spaces each. For example, indices (0, 1, 2) give the
            // first province, its second city and that city's third district.
            String tx = provinceDatas.get(options1).getPickerViewText()
                    + "  " + cityDatas.get(options1).get(option2)
                    + "  " + countyDatas.get(options1).get(option2).get(options3).getPickerViewText();
            result.selectCityResult(tx);
        })
                .setTitleText("选择城市")
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(R.color.txtSecondColor)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(provinceDatas, cityDatas, countyDatas);//三级选择器
        pvOptions.show();
    }

    public interface ISelectResult {
        void selectIdResult(String result);

        void selectNameResult(String result);
    }

    public interface ITimeSelectResult {
        void selectTimeResult(String time);
    }

    public interface ICitySelectResult {
        void selectCityResult(String text);
    }

    public interface Reload {
        void reload();
    }

    /**
     * First-level picker item. Its wheel text is ProName, and ProSort is the key used to find its
     * cities.
     */
    static class Province implements IPickerViewData {

        private String ProName;
        private String ProSort;

        public String getProName() {
            return ProName;
        }

        public void setProName(String proName) {
            ProName = proName;
        }

        public String getProSort() {
            return ProSort;
        }

        public void setProSort(String proSort) {
            ProSort = proSort;
        }

        @Override
        public String getPickerViewText() {
            return this.ProName;
        }
    }

    /**
     * City and Zone only carry row values while the caches load. The picker receives plain city
     * strings and PickerViewData districts.
     */
    static class City {

        private String CityName;
        private String CitySort;

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getCitySort() {
            return CitySort;
        }

        public void setCitySort(String citySort) {
            CitySort = citySort;
        }

    }

    static class Zone {

        private String ZoneName;
        private String ZoneCity;

        public String getZoneName() {
            return ZoneName;
        }

        public void setZoneName(String zoneName) {
            ZoneName = zoneName;
        }

        public String getZoneCity() {
            return ZoneCity;
        }

        public void setZoneCity(String zoneCity) {
            ZoneCity = zoneCity;
        }
    }

    /**
     * Pairs a label with an action. onClick also receives the dialog, so the action can use or
     * close it.
     */
    public static abstract class Button {
        public String text;

        public Button(String text) {
            this.text = text;
        }

        public abstract void onClick(View view, AlertDialog dialog);
    }


    static class PickerViewData implements IPickerViewData {

        private String content;

        public PickerViewData(String content) {
            this.content = content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String getPickerViewText() {
            return this.content;
        }
    }
}
