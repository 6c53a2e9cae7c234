/*
 * Collects the basic facts for a rental post (rent type, layout, orientation, area, price and
 * floor) and writes each change straight into the bean held by the shared PublishViewModel. Rent
 * type, layout and orientation come from wheel pickers that are built on each click and
 * preselected from the current value. Area, price and floor are typed, and each text change is
 * copied into the bean. After every write, isNextEnable asks the view model whether the next
 * button may be enabled. onResume refills the views from the bean, so entered values show again
 * when the screen resumes, and the next button moves on to the image step.
 */
package com.mellelor.rent.activity.inputHouseInfo

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.bean.HouseBean
import com.mellelor.rent.databinding.ActivityHouseInfoBinding
import com.mellelor.rent.viewModel.PublishViewModel
import com.elvotec.common.Listener.TextChangedListener

class HouseInfoActivity : KTBaseActivity() {
    private lateinit var binding: ActivityHouseInfoBinding
    private lateinit var publishViewModel: PublishViewModel
    /**
     * These are the picker options. The order of this list fixes the stored rent type, because
     * index 0 is saved as "1" and index 1 as "2".
     */
    private val rentTypeValues: List<String> = listOf("整租", "合租")
    private val houseDirections: List<String> = listOf("南", "北", "东", "西", "东南", "西南", "东北", "西北", "南北", "东西", )
    private val rooms: List<String>  = listOf("1室", "2室", "3室", "4室", "5室")
    private val offices: List<String> = listOf("0厅", "1厅", "2厅", "3厅")
    private val toilets: List<String> = listOf("0卫", "1卫", "2卫", "3卫")
    /**
     * Holds the current room, hall and bath choices, in that order. All three start empty, and
     * only the layout picker callback fills them.
     */
    private val houseTypeValue: MutableList<String> = mutableListOf("", "", "")
    private var rentTypeV: String = ""
    private var houseDirectionS = ""
    private var houseTypeV = ""
    private var areaV = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("房源信息")
        // The owner is App.mainActivity rather than this activity, so this instance and its
        // houseBeanData are the ones other screens using that owner see, and they outlive finish()
        // here.
        publishViewModel =
            ViewModelProvider(
                App.mainActivity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances),
            ).get(PublishViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_info)
        binding.back.setOnClickListener {
            finish()
        }
        binding.rentType2.setOnClickListener {
            val current = binding.rentType2.text.toString()
            // indexOf gives -1 when the field is empty or holds text not in the list. In that case
            // the picker opens without a preselection.
            val selectedIndex = rentTypeValues.indexOf(current)
            val pvOptionsRentType: OptionsPickerView<String> =
                OptionsPickerBuilder(this) { options1, option2, options3, v ->
                    binding.rentType2.setText(rentTypeValues[options1])
                    rentTypeV = rentTypeValues[options1]
                    // Stored as the post's rentType value: 1 整租, 2 合租.
                    publishViewModel.houseBeanData.value!!.rentType = (options1 + 1).toString()
                    isNextEnable()
                }.build()
            pvOptionsRentType.setPicker(rentTypeValues)
            if (selectedIndex != -1) {
                pvOptionsRentType.setSelectOptions(selectedIndex)// 设置选中项位置
            }
            pvOptionsRentType.show()
        }

        binding.next.setOnClickListener {
            // Nothing is put in the intent, because the next screen reads what was entered from
            // the shared view model.
            startActivity(Intent(this, HouseImageActivity::class.java))
            finish()
        }

        binding.tvHouseArea.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // Empty text is written too, so clearing the field clears the area in the bean.
                areaV = s.toString()
                publishViewModel.houseBeanData.value!!.houseArea = areaV
                isNextEnable()
            }
        })

        binding.houseType2.setOnClickListener {
            val room = houseTypeValue[0]
            val office = houseTypeValue[1]
            val toilet = houseTypeValue[2]
            // On the first open all three parts are empty strings, so each index is -1 and the
            // check below skips preselection.
            val selectedRoom = rooms.indexOf(room)
            val selectedOffice = offices.indexOf(office)
            val selectedToilet = toilets.indexOf(toilet)

            val pickerViewBuilder = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    houseTypeValue[0] = rooms[options1]
                    houseTypeValue[1] = offices[options2]
                    houseTypeValue[2] = toilets[options3]
                    // For example, wheel positions 2, 1 and 1 give "3室" + "1厅" + "1卫" = "3室1厅1卫",
                    // which is both shown and stored as the house type.
                    val type = houseTypeValue[0] + houseTypeValue[1] + houseTypeValue[2]
                    binding.houseType2.setText(type)
                    houseTypeV = type
                    publishViewModel.houseBeanData.value!!.houseType = type
                    isNextEnable()
                })
                .setItemVisibleCount(5)
                .build<String>()
            // These are three unlinked wheels, so options1, options2 and options3 index rooms,
            // offices and toilets separately.
            pickerViewBuilder.setNPicker(rooms, offices, toilets)
            // Preselection happens only when every part is known. If any one part is unknown, all
            // wheels stay at their defaults.
            if (selectedRoom != -1 && selectedOffice != -1 && selectedToilet != -1) {
                pickerViewBuilder.setSelectOptions(selectedRoom, selectedOffice, selectedToilet)
            }
            pickerViewBuilder.show()
        }

        binding.houseDirection.setOnClickListener {
            val current = binding.houseDirection.text.toString()
            val selectedIndex = houseDirections.indexOf(current)
            val pvOption: OptionsPickerView<String> =
                OptionsPickerBuilder(this) { options1, option2, options3, v ->
                    binding.houseDirection.setText(houseDirections[options1])
                    houseDirectionS = houseDirections[options1]
                    publishViewModel.houseBeanData.value!!.houseOriented = houseDirections[options1]
                    isNextEnable()
                }.build()
            pvOption.setPicker(houseDirections)
            if (selectedIndex != -1) {
                pvOption.setSelectOptions(selectedIndex)// 设置选中项位置
            }
            pvOption.show()
        }

        binding.price.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The price is stored as raw text, so clearing the field stores an empty string.
                publishViewModel.houseBeanData.value!!.price = s.toString()
                isNextEnable()
            }
        })

        binding.floor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                publishViewModel.houseBeanData.value!!.houseFloor = s.toString()
                isNextEnable()
            }
        })
    }

    /**
     * This is called after every field write so the button follows the bean. The rule itself lives
     * in PublishViewModel.nextStepEnable().
     */
    fun isNextEnable() {
        binding.next.isEnabled = publishViewModel.nextStepEnable()
    }

    override fun onResume() {
        super.onResume()
        val houseBean: HouseBean? = publishViewModel.houseBeanData.value
        if (houseBean != null) {
            val rentType = houseBean.rentType
            // This reverses the index-plus-one code written by the rent type picker: "2" gives
            // index 1, which shows "合租".
            if (rentType.isNotEmpty()) binding.rentType2.setText(rentTypeValues[rentType.toInt() - 1])
            val houseType = houseBean.houseType
            if (houseType.isNotEmpty()) binding.houseType2.setText(houseType)
            val houseArea = houseBean.houseArea
            // Setting text here fires the watcher attached in onCreate, which writes the same
            // value back into the bean and rechecks the next button.
            if (houseArea.isNotEmpty()) binding.tvHouseArea.setText(houseArea)
            val price = houseBean.price
            // Price and floor are set even when empty, unlike the other fields, which are guarded
            // by isNotEmpty.
            binding.price.setText(price.toString())
            val houseFloor = houseBean.houseFloor
            binding.floor.setText(houseFloor.toString())
            val houseOriented = houseBean.houseOriented
            if (houseOriented.isNotEmpty()) binding.houseDirection.setText(houseOriented)
        }
    }


}
