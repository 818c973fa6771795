/*
 * Reads the city.json asset into one string and parses it with Gson either as a ProvinceBean list
 * or as flat CityThreeBean rows. buildCityTree then folds those rows into a four-level region,
 * province, city, district tree of CustomCitySelectData. Nothing is cached, so each call opens and
 * parses the asset again. A missing asset or a parse failure yields null from the loaders and an
 * empty tree from buildCityTree.
 */
package app.data.city

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sy.ggyp.App
import com.sy.ggyp.bean.CityThreeBean
import com.sy.ggyp.bean.CustomCitySelectData
import com.sy.ggyp.bean.ProvinceBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object CityDataLoader {

    /**
     * Returns null when the asset cannot be opened or read (IOException) and also when Gson
     * throws, so callers cannot tell the two cases apart.
     */
    fun loadProvinces(context: Context): List<ProvinceBean>? {
        return try {
            val assetManager = context.resources.assets
            val inputStream = assetManager.open("city.json")
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String?

            // 读取 JSON 文件内容
            while (bufferedReader.readLine().also { line = it } != null) {
                // Lines are appended with no separator, so the newlines of the file are dropped
                // from jsonData.
                stringBuilder.append(line?.toString() ?: "")
            }

            // 关闭流
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()

            val jsonData = stringBuilder.toString()

            // 解析 JSON 数据
            val type = object : TypeToken<List<ProvinceBean?>?>() {}.type
            var resultList: List<ProvinceBean>? = null
            // A parse error is only logged, and resultList stays null.
            try {
                resultList = Gson().fromJson<List<ProvinceBean>?>(jsonData, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            resultList
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses the same city.json as flat rows, each holding region, province, city and area codes
     * and names; it fails to null in the same way as loadProvinces.
     */
    fun loadCityThreeBeans(context: Context): List<CityThreeBean>? {
        return try {
            val assetManager = context.resources.assets
            val inputStream = assetManager.open("city.json")
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String?

            // 读取 JSON 文件内容
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line?.toString() ?: "")
            }

            // 关闭流
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()

            val jsonData = stringBuilder.toString()

            // 解析 JSON 数据
            val type = object : TypeToken<List<CityThreeBean>?>() {}.type
            var resultList: List<CityThreeBean>? = null
            try {
                resultList = Gson().fromJson(jsonData, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            resultList
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Uses App.instance as the Context, and returns an empty list when loading gives null or no
     * rows.
     */
    fun buildCityTree(): List<CustomCitySelectData> {
        return loadCityThreeBeans(App.instance).let { it ->
            val threeBeanList = arrayListOf<CityThreeBean>()
            val trees = arrayListOf<CustomCitySelectData>()

            if (it == null || it.isEmpty())
                return trees

            // Rows are regrouped in the fixed region order 30000, 10000, 20000, 40000, 50000,
            // 60000, 70000, keeping file order within a region. Rows with any other regionCode are
            // dropped. This makes each region's rows contiguous, which the change-detection loop
            // below relies on.
            threeBeanList.addAll(it.filter { it.regionCode == 30000L })
            threeBeanList.addAll(it.filter { it.regionCode == 10000L })
            threeBeanList.addAll(it.filter { it.regionCode == 20000L })
            threeBeanList.addAll(it.filter { it.regionCode == 40000L })
            threeBeanList.addAll(it.filter { it.regionCode == 50000L })
            threeBeanList.addAll(it.filter { it.regionCode == 60000L })
            threeBeanList.addAll(it.filter { it.regionCode == 70000L })


            // Starts at 0, which none of the kept codes equal, so the first row always opens a
            // region node.
            var regionCode = 0L
            var regionData: CustomCitySelectData? = null
            threeBeanList.forEach {
                if (it.regionCode != regionCode) {
                    regionData = CustomCitySelectData(it.regionCode.toString(), it.region)
                    trees.add(regionData!!)
                    regionCode = it.regionCode
                }

                var provinceData = CustomCitySelectData(it.provinceCode.toString(), it.provinceName)
                // Reuses an existing province node with the same id in the current region so that
                // repeated rows merge into it.
                val provinceList = regionData?.list?.filter {
                    it.id == provinceData.id
                }
                if (provinceList.isNullOrEmpty())
                    regionData?.list?.add(provinceData)
                else
                    provinceData = provinceList.first()!!


                // Does the same lookup one level down: it finds or adds the city inside the chosen
                // province node.
                var cityData = CustomCitySelectData(it.cityCode.toString(), it.cityName)
                val cityList = provinceData.list.filter {
                    it.id == cityData.id
                }
                if (cityList.isNullOrEmpty())
                    provinceData.list.add(cityData)
                else
                    cityData = cityList.first()

                // For example, rows (30000, P1, C1, A1) and (30000, P1, C1, A2) give one region
                // with one province and one city holding districts A1 and A2. A repeated A1 row
                // adds nothing.
                val districtData = CustomCitySelectData(it.areaCode.toString(), it.areaName)
                val districtList = cityData.list.filter {
                    it.id == districtData.id
                }
                if (districtList.isNullOrEmpty())
                    cityData.list.add(districtData)
            }

            trees
        }
    }
}
