/*
 * Loads the city1.json asset into a ProvinceBean list with Gson. A lazy property holds the first
 * result, loaded through the application context, for getProvinces. Calling loadProvinces directly
 * still rereads the asset each time.
 */
package app.data.city

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sy.ggyp.App
import com.sy.ggyp.bean.ProvinceBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ProvinceDataLoader {

    // 懒加载省份数据
    private val provinceLazy = lazy {
        loadProvinces(App.instance.applicationContext)
    }

    // 获取省份数据
    private fun getProvinces(): List<ProvinceBean>? = provinceLazy.value


    /**
     * Reads and parses like CityDataLoader.loadProvinces but from city1.json. It returns null on
     * an IOException or a Gson failure.
     */
    fun loadProvinces(context: Context): List<ProvinceBean>? {
        return try {
            val assetManager = context.resources.assets
            val inputStream = assetManager.open("city1.json")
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
            var resultList: List<ProvinceBean>? = null
            try {
                val type = object : TypeToken<List<ProvinceBean>?>() {}.type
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

}
