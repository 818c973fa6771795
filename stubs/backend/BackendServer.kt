// Replacement backend for the app's HTTP API (app/network/ApiService.java), which can't be had here:
// a JDK HttpServer on 127.0.0.1 answering every endpoint the app calls, under any path prefix, in the
// {code, msg, data} envelope. Data is held in memory, seeded from sample/json/ProductJsonFixtures.java
// and seed.json beside this file. Stands in for WeChat too: the WeChat login code is taken as the
// WeChat user, and orders stay unpaid (only markPaid, called by a test, pays one).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import sample.json.ProductJsonFixtures
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import javax.imageio.ImageIO

class BackendServer private constructor(seed: JsonObject) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /**
     * The server's clock; a test may set it to move days (quotas) or expire logins. It reads the real
     * time through Instant, which Robolectric's fake System clock doesn't reach.
     */
    @Volatile
    var now: () -> Long = { Instant.now().toEpochMilli() }

    /** The API root to give the app, e.g. http://127.0.0.1:PORT/api/ */
    val rootUrl: String get() = "http://127.0.0.1:${http.address.port}/api/"

    private class ApiError(val code: Int, msg: String) : Exception(msg)

    private class User(
        val id: String, val nickname: String, val headPic: String?, val mobile: String?, val password: String?,
        val openId: String?, var level: Int, val credentialsType: Int?, val auditStatus: Int?, var vipExpire: Long? = null
    )

    private class Item(val platform: String, val json: JsonObject, val categoryId: Int, val easy: Boolean) {
        val id: String get() = json["itemId"].asString
        fun long(key: String): Long = json[key]?.takeUnless { it.isJsonNull }?.asLong ?: 0L
    }

    /** A leader: its page (ranking/user/detail); its row in the ranking is made from it. */
    private class Group(val page: JsonObject, val categoryNames: List<String>, val easyAudit: Boolean) {
        val id: String get() = page["id"].asString
        val nickname: String get() = page["nickname"].asString
        val certified: Boolean get() = page["credentialsStatus"].asInt == 1
    }

    private class Demand(val detail: JsonObject, val contact: JsonObject) {
        val viewers = mutableListOf<String>()
        val contactViewers = mutableSetOf<String>()
    }

    private class Upload(val ownerId: String, val groupName: String, val code: String, val createTime: Long) {
        var auditStatus = 1
    }

    private class Order(val orderNo: String, val userId: String, val level: Int) {
        var paid = false
    }

    private class Collect(val userId: String, val platform: String, val itemId: String, val time: Long)

    /** One request: its parameters (JSON body or query) and the logged-in caller, if any. */
    private inner class Call(val params: JsonObject, val user: User?, val token: String?, val host: String) {
        fun str(key: String): String? =
            params[key]?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

        fun long(key: String): Long? = str(key)?.toDoubleOrNull()?.toLong()
        fun int(key: String): Int? = long(key)?.toInt()
        fun user(): User = user ?: throw ApiError(40003, "登录已过期，请重新登录")
        fun required(key: String): String = str(key)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "缺少参数$key")
        val level: Int get() = user?.let { levelOf(it) } ?: 0
    }

    /** What app/config answers; a test may change it (versions, showMobileLogin). */
    val config: JsonObject = seed["config"].asJsonObject
    private val pay = seed["pay"].asJsonObject
    private val categories = seed["categories"].asJsonArray.map { it.asString }
    private val caps = seed["caps"].asJsonObject
    private val levelPrices = seed["levelPrices"].asJsonArray.map { it.asJsonObject }
    private val users = linkedMapOf<String, User>()
    private val tokens = hashMapOf<String, Pair<String, Long>>()
    private val items = mutableListOf<Item>()
    private val groups = mutableListOf<Group>()
    private val demands = mutableListOf<Demand>()
    private val uploads = mutableListOf<Upload>()
    private val orders = linkedMapOf<String, Order>()
    private val collects = mutableListOf<Collect>()
    private val quotaUse = hashMapOf<String, Int>()
    private val stsTokens = hashMapOf<String, Long>()
    private val files = hashMapOf<String, ByteArray>()
    private var nextId = 300000

    init {
        seed["users"].asJsonArray.map { it.asJsonObject }.forEach {
            users[it["id"].asString] = User(
                it["id"].asString, it["nickname"].asString, null, it.opt("mobile"), it.opt("password"), it.opt("openId"),
                it["userLevel"].asInt, it.optInt("credentialsType"), it.optInt("auditStatus"),
                it.optInt("vipDays")?.let { days -> now() + days * DAY }
            )
        }
        seedGoodsAndGroups(seed)
        val start = now()
        seed["sellCodes"].asJsonArray.map { it.asJsonObject }.forEach {
            // The seeded codes are images on this server, as uploaded ones are
            val key = "seed/" + it["assistSellCode"].asString.substringAfterLast('/')
            files[key] = miniProgramCode(it["assistSellCode"].asString)
            val url = "http://127.0.0.1:${http.address.port}/oss/$key"
            uploads += Upload(it["ownerId"].asString, it["groupName"].asString, url, start)
                .apply { auditStatus = 2 }
        }
        seed["demands"].asJsonArray.map { it.asJsonObject }.forEach {
            val time = start - it["hoursAgo"].asLong * HOUR
            val item = it["item"]?.takeUnless { i -> i.isJsonNull }?.asJsonObject
            addDemand(users.getValue(it["userId"].asString), it, time, item?.let { i -> listOf(i) } ?: emptyList())
        }
        http.createContext("/") { exchange -> handle(exchange) }
    }

    private fun seedGoodsAndGroups(seed: JsonObject) {
        val itemCategories = seed["itemCategories"].asJsonObject
        val easyItems = seed["easyItems"].asJsonArray.map { it.asString }.toSet()
        val community = seed["communityItems"].asJsonObject
        val groupSeeds = seed["groups"].asJsonObject
        fun addItem(platform: String, json: JsonObject) {
            val id = json["itemId"].asString
            json.addProperty("itemId", id)
            if (json["releaseTime"] == null) json.add("releaseTime", json["activityCreatedTime"])
            if (platform == ZHZG) community[id]?.asJsonObject?.entrySet()?.forEach { (k, v) -> json.add(k, v) }
            items += Item(platform, json, itemCategories[id]?.asInt ?: 0, id in easyItems)
        }
        fun addGroup(page: JsonObject, categoryNames: List<String>, seeded: JsonObject? = null) {
            val extra = seeded ?: groupSeeds[page["id"].asString]?.asJsonObject ?: JsonObject()
            listOf("orderNum", "fansNum", "address", "thirdPlatformType").forEach { k -> extra[k]?.let { page.add(k, it) } }
            page.addProperty("credentialsStatus", extra["credentialsStatus"]?.asInt ?: 0)
            if (page["thirdPlatformType"] == null) page.addProperty("thirdPlatformType", KTT)
            val names = extra["categories"]?.asJsonArray?.map { it.asString } ?: categoryNames
            groups += Group(page, names, extra["easyAudit"]?.asBoolean ?: false)
        }

        // The seller profile: a group whose items are ktt goods
        val seller = JsonParser.parseString(ProductJsonFixtures.sellerProfileJson).asJsonObject
        val sellerUser = JsonObject().apply { listOf("id", "nickname", "avatar").forEach { add(it, seller[it]) } }
        val topCategories = seller["thirdUserStatisticsResult"].asJsonObject["categoryCountList"].asJsonArray
            .map { it.asJsonObject }.sortedByDescending { it["count"].asLong }.take(3).map { it["categoryName"].asString }
        addGroup(seller, topCategories)
        seller["canAssistSellItemList"].asJsonArray.forEach {
            val item = it.asJsonObject.deepCopy()
            listOf("daySoldNum", "weekSoldNum", "monthSoldNum", "participateCount").forEach { item.add(it, item["soldNum"]) }
            item.add("activityCreatedTime", item["releaseTime"])
            item.add("activityTitle", item["goodsName"])
            item.add("userList", JsonArray().apply { add(sellerUser) })
            item.add("validUserList", JsonArray().apply { add(sellerUser) })
            addItem(KTT, item)
        }
        // The two single items; their merchants become small groups
        for (text in listOf(ProductJsonFixtures.activityItemJson, ProductJsonFixtures.productListingJson)) {
            val item = JsonParser.parseString(text).asJsonObject
            addItem(KTT, item)
            val merchant = item["userList"].asJsonArray[0].asJsonObject
            addGroup(JsonObject().apply { listOf("id", "nickname", "avatar").forEach { add(it, merchant[it]) } }, emptyList())
        }
        addItem(ZHZG, JsonParser.parseString(ProductJsonFixtures.productListingJson).asJsonObject)
        // More groups, so the group ranking has pages and locked rows
        val addresses = seed["addresses"].asJsonArray.map { it.asString }
        for (n in 1..seed["moreGroups"].asInt) {
            val page = JsonObject().apply {
                addProperty("id", "g$n")
                addProperty("nickname", "示例团长$n")
            }
            val flags = JsonObject().apply {
                addProperty("orderNum", 1_000_000L - n * 20_000L)
                addProperty("fansNum", 50_000L - n * 1_000L)
                addProperty("address", addresses[n % addresses.size])
                addProperty("easyAudit", n % 2 == 0)
                addProperty("credentialsStatus", if (n % 3 == 0) 1 else 0)
            }
            addGroup(page, listOf(categories[n % categories.size]), flags)
        }
    }

    private val routes: Map<String, (Call) -> Any?> = mapOf<String, (Call) -> Any?>(
        "app/config" to { _ -> config },
        "login/appAduditing" to { c ->
            val user = users.values.firstOrNull {
                it.mobile != null && it.mobile == c.str("mobile") && it.password == c.str("password")
            } ?: throw ApiError(400, "账号或密码错误")
            userBean(user, login(user))
        },
        "login/wechat" to { c -> wechatLogin(c.required("code")) },
        "user/info" to { c -> userBean(c.user(), c.token!!) },
        "level/price" to { _ ->
            mapOf("levelPriceInfoList" to levelPrices.map { p -> p.deepCopy().apply { remove("days") } })
        },
        "order/calculate/amount" to { c -> mapOf("orderAmount" to amountFor(c)) },
        "order/create" to { c ->
            if (c.long("orderAmount") != amountFor(c)) throw ApiError(400, "订单金额有误")
            val order = Order("O${now()}${newId()}", c.user().id, c.int("level")!!)
            orders[order.orderNo] = order
            mapOf("orderNo" to order.orderNo)
        },
        "pay/unifiedOrder" to { c -> unifiedOrder(c) },
        "ranking/item" to { c ->
            val min = c.long("minPrice")
            val max = c.long("maxPrice")
            goodsList(c, KTT, sortKeyOf(c), 20) {
                it.inCategory(c) && (min == null || it.long("minPrice") >= min) &&
                    (max == null || it.long("minPrice") <= max) && (c.int("easy") != 1 || it.easy)
            }
        },
        "third/ranking/item" to { c ->
            goodsList(c, ZHZG, "daySoldNum", 20) { it.inCategory(c) && it.matches("goodsName", c.str("keyword")) }
        },
        "ranking/item/query" to { c -> goodsList(c, KTT, sortKeyOf(c), 10) { it.matches("goodsName", c.str("title")) } },
        "item/query" to { c ->
            goodsList(c, KTT, "participateCount", 10) {
                it.matches("goodsName", c.str("keyword")) || it.matches("activityTitle", c.str("keyword"))
            }
        },
        "ranking/item/menu" to { _ -> itemMenu() },
        "third/ranking/item/menu" to { _ -> itemMenu() },
        "item/detail" to { c -> itemDetail(c, KTT) },
        "third/item/detail" to { c -> itemDetail(c, ZHZG) },
        "category/listCategory" to { _ ->
            categories.mapIndexed { i, name -> mapOf("categoryType" to "${i + 1}", "categoryName" to name) }
        },
        "ranking/user" to { c -> groupList(c) },
        "ranking/user/detail" to { c ->
            (groups.firstOrNull { it.id == c.str("id") } ?: throw ApiError(404, "团长不存在")).page
        },
        "assist/sell/code/getCode" to { c -> sellCode(c) },
        "third/user/query" to { c ->
            c.user()
            val keywords = c.str("keywords")
            if (keywords.isNullOrBlank()) emptyList<Any>()
            else groups.filter { it.nickname.contains(keywords) }.take(20).map { mapOf("nickname" to it.nickname) }
        },
        "user/assist/sell/code/upload/add" to { c ->
            uploads += Upload(c.user().id, c.required("groupName"), c.required("assistSellCode"), now())
            true
        },
        "user/assist/sell/code/upload/list" to { c ->
            val mine = uploads.filter { it.ownerId == c.user().id }.sortedByDescending { it.createTime }
            page(c, mine.map {
                mapOf(
                    "groupName" to it.groupName, "assistSellCode" to it.code,
                    "createTime" to it.createTime, "auditStatus" to it.auditStatus
                )
            }, 20)
        },
        "item/collection/list" to { c ->
            val user = c.user()
            val platform = platformOf(c.str("thirdPlatformType"))
            val mine = collects.filter { it.userId == user.id && it.platform == platform }.sortedByDescending { it.time }
            val rows = mine.mapNotNull { collect ->
                items.firstOrNull { it.platform == platform && it.id == collect.itemId }?.let { item ->
                    JsonObject().apply {
                        addProperty("id", item.id)
                        listOf("goodsName", "goodsCover", "minPrice", "marketPrice", "soldNum")
                            .forEach { k -> item.json[k]?.let { add(k, it) } }
                        addMerchant(item)
                    }
                }
            }
            page(c, rows, 10)
        },
        "item/collection/update/status" to { c ->
            val user = c.user()
            val platform = platformOf(c.str("thirdPlatformType"))
            val itemId = c.required("thirdItemId")
            if (items.none { it.platform == platform && it.id == itemId }) throw ApiError(404, "商品不存在")
            collects.removeAll { it.userId == user.id && it.platform == platform && it.itemId == itemId }
            if (c.int("status") == 1) collects += Collect(user.id, platform, itemId, now())
            true
        },
        "demand/list" to { c ->
            val bit = c.int("demandType")?.takeIf { it > 0 }
            val self = if (c.int("lookSelf") == 1) c.user().id else null
            val rows = demands.map { it.detail }
                .filter { bit == null || it["demandType"].asInt and bit != 0 }
                .filter { self == null || it["userId"].asString == self }
                .sortedByDescending { it["createTime"].asLong }
                .map { demandRow(it) }
            page(c, rows, 20)
        },
        "demand/detail" to { c -> demandDetail(c) },
        "demand/contact" to { c -> demandContact(c) },
        "demand/add" to { c ->
            val itemList = parseArray(c.str("itemListStr")).map { it.asJsonObject }
            addDemand(c.user(), demandParams(c), now(), itemList).detail
        },
        "demand/pre/params" to { c ->
            val user = c.user()
            val last = demands.lastOrNull { it.detail["userId"].asString == user.id }
            JsonObject().apply {
                addProperty("credentialsType", last?.detail?.get("credentialsType")?.asInt ?: user.credentialsType)
                last?.contact?.entrySet()?.forEach { (k, v) -> add(k, v) }
                last?.let { add("categoryList", it.detail["categoryList"]) }
            }
        },
        "app/share/wechat" to { c ->
            val platform = if (c.str("shareScene") == "COMMUNITY_ITEM_DETAIL") ZHZG else KTT
            val item = items.firstOrNull { it.platform == platform && it.id == c.str("itemId") } ?: throw ApiError(404, "商品不存在")
            val page = config["miniPath"].asString
            val scene = "i=${item.id}&p=$platform" + (c.user?.let { "&u=${it.id}" } ?: "")
            mapOf("page" to page, "scene" to scene, "cardPath" to "$page?$scene")
        },
        "wx/ma/createQrcode" to { c ->
            val page = c.required("page")
            val scene = c.str("scene") ?: ""
            val key = "local/qr/" + sha1("$page?$scene") + ".png"
            files[key] = miniProgramCode("$page?$scene")
            mapOf("picUrl" to "http://${c.host}/oss/$key")
        },
        "util/oss/sts" to { c ->
            c.user()
            val token = UUID.randomUUID().toString()
            stsTokens[token] = now() + HOUR
            mapOf("endpoint" to "http://${c.host}/oss/", "bucketName" to "local", "securityToken" to token)
        },
    ).toSortedMap(compareByDescending<String> { it.length }.thenBy { it })

    // ---- requests ----

    private val inFlight = java.util.concurrent.atomic.AtomicInteger()
    @Volatile
    private var lastDone = Instant.now()

    /** No request in flight, and none answered within [ms] (tests wait for this before looking). */
    fun quietFor(ms: Long): Boolean =
        inFlight.get() == 0 && Instant.now().toEpochMilli() - lastDone.toEpochMilli() >= ms

    private fun handle(exchange: HttpExchange) {
        inFlight.incrementAndGet()
        try {
            val path = exchange.requestURI.path
            if (path.startsWith("/oss/")) return file(exchange, path.removePrefix("/oss/"))
            val route = routes.keys.firstOrNull { path.endsWith("/$it") }
                ?: return send(exchange, 404, "no such endpoint".toByteArray(), "text/plain")
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val params = if (exchange.requestMethod == "GET") query(exchange.requestURI.rawQuery)
            else if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
            val token = exchange.requestHeaders.getFirst("token")
            val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${http.address.port}"
            val reply = synchronized(this) {
                val user = token?.let { tokens[it] }?.takeIf { it.second > now() }?.let { users[it.first] }
                try {
                    mapOf("code" to 200, "msg" to "success", "data" to routes.getValue(route)(Call(params, user, token, host)))
                } catch (e: ApiError) {
                    mapOf("code" to e.code, "msg" to e.message)
                }
            }
            send(exchange, 200, gson.toJson(reply).toByteArray(), JSON)
        } catch (e: Exception) {
            send(exchange, 200, gson.toJson(mapOf("code" to 500, "msg" to e.toString())).toByteArray(), JSON)
        } finally {
            lastDone = Instant.now()
            inFlight.decrementAndGet()
        }
    }

    /** The file store: PUT with an STS token saves a file, GET reads it back. */
    private fun file(exchange: HttpExchange, key: String) {
        when (exchange.requestMethod) {
            "PUT" -> {
                val token = exchange.requestHeaders.getFirst("x-oss-security-token")
                // Only the security token is checked, that it was issued and has not expired;
                // every other header is ignored. The cloud object store these uploads imitate also
                // requires a request signature made with a temporary access key. This store
                // neither hands out that key (the sts answer carries only endpoint, bucket and
                // token) nor reads a signature.
                val allowed = synchronized(this) { (stsTokens[token] ?: 0) > now() }
                if (!allowed) return send(exchange, 403, ByteArray(0), "text/plain")
                val bytes = exchange.requestBody.readBytes()
                synchronized(this) { files[key] = bytes }
                send(exchange, 200, ByteArray(0), "text/plain")
            }
            else -> synchronized(this) { files[key] }?.let { send(exchange, 200, it, contentType(key)) }
                ?: send(exchange, 404, ByteArray(0), "text/plain")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun query(raw: String?): JsonObject = JsonObject().apply {
        raw?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split("=", limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
            addProperty(k, v)
        }
    }

    // ---- users, logins and orders ----

    private fun login(user: User): String =
        UUID.randomUUID().toString().also { tokens[it] = user.id to now() + TOKEN_DAYS * DAY }

    private fun wechatLogin(code: String): Any {
        // The sign-in code itself is used as the user's openId, so the same code always returns
        // the same user and can be used again and again. WeChat instead exchanges a one-time code
        // for the openId on its own server, and a code used a second time fails there.
        val user = users.values.firstOrNull { it.openId == code }
            ?: User(newId(), "微信用户${code.takeLast(4)}", "https://thirdwx.qlogo.example/$code/132", null, null, code, 1, null, null)
                .also { users[it.id] = it }
        return userBean(user, login(user))
    }

    private fun levelOf(user: User): Int = if (user.level >= 2 && (user.vipExpire ?: 0) < now()) 1 else user.level

    private fun userBean(user: User, token: String) = mapOf(
        "id" to user.id, "nickname" to user.nickname, "headPic" to user.headPic, "ggCode" to "G${user.id}",
        "userLevel" to levelOf(user), "expireTime" to user.vipExpire, "credentialsType" to user.credentialsType,
        "auditStatus" to user.auditStatus, "teamNum" to 0, "teamBindNum" to 0, "token" to token
    )

    private fun amountFor(c: Call): Long {
        val price = levelPrices.firstOrNull { it["level"].asInt == c.int("level") }
            ?: throw ApiError(400, "会员等级不存在")
        if (price["level"].asInt < c.level) throw ApiError(400, "当前会员等级更高，请到期后再购买")
        return price["salePrice"].asLong
    }

    private fun unifiedOrder(c: Call): Any {
        val order = orders[c.str("orderNo")]?.takeIf { it.userId == c.user().id }
            ?: throw ApiError(404, "订单不存在")
        if (order.paid) throw ApiError(400, "订单已支付")
        // The prepay id is made locally as "wx" plus the order number, with no call to WeChat
        // Pay's unified-order request that issues real prepay ids. The WeChat app therefore could
        // not pay this order.
        val params = sortedMapOf(
            "appid" to pay["appId"].asString, "partnerid" to pay["partnerId"].asString,
            "prepayid" to "wx${order.orderNo}", "package" to "Sign=WXPay",
            "noncestr" to UUID.randomUUID().toString().replace("-", ""), "timestamp" to "${now() / 1000}"
        )
        val signText = params.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + pay["key"].asString
        val payInfo = mapOf(
            "appId" to params["appid"], "partnerId" to params["partnerid"], "prepayId" to params["prepayid"],
            "packageValue" to params["package"], "nonceStr" to params["noncestr"], "timeStamp" to params["timestamp"],
            "sign" to md5(signText).uppercase()
        )
        return mapOf("payInfo" to gson.toJson(payInfo))
    }

    /** Test hook: pays an order as WeChat would report it; sets the user's level and extends the VIP time. */
    @Synchronized
    fun markPaid(orderNo: String): Boolean {
        val order = orders[orderNo]?.takeUnless { it.paid } ?: return false
        order.paid = true
        val user = users.getValue(order.userId)
        val days = levelPrices.first { it["level"].asInt == order.level }["days"].asLong
        user.vipExpire = maxOf(now(), user.vipExpire ?: 0) + days * DAY
        user.level = order.level
        return true
    }

    /** Test hook: the review of an uploaded sell code (2 approved, 3 rejected). */
    @Synchronized
    fun auditUpload(groupName: String, status: Int): Boolean {
        val upload = uploads.lastOrNull { it.groupName == groupName && it.auditStatus == 1 } ?: return false
        upload.auditStatus = status
        return true
    }

    // ---- goods and groups ----

    private fun Item.matches(key: String, text: String?) = text.isNullOrEmpty() || json[key]?.asString?.contains(text) == true

    private fun Item.inCategory(c: Call) = (c.int("itemCategoryId") ?: 0).let { it <= 0 || categoryId == it }

    private fun sortKeyOf(c: Call) =
        mapOf(1 to "daySoldNum", 2 to "weekSoldNum", 3 to "monthSoldNum", 4 to "releaseTime")[c.int("type")] ?: "daySoldNum"

    /** The avatar and nickname of the item's first merchant. */
    private fun JsonObject.addMerchant(item: Item) {
        item.json["userList"]?.asJsonArray?.firstOrNull()?.asJsonObject?.let {
            add("avatar", it["avatar"])
            add("nickname", it["nickname"])
        }
    }

    private fun goodsList(c: Call, platform: String, sortKey: String, size: Int, filter: (Item) -> Boolean): Any {
        val sorted = items.filter { it.platform == platform && filter(it) }
            .sortedWith(compareByDescending<Item> { it.long(sortKey) }.thenBy { it.id })
        val cap = caps["goods"].asJsonArray[c.level].asInt
        val round = dayStart()
        val rows = (if (cap > 0) sorted.take(cap) else sorted).mapIndexed { i, item ->
            item.json.deepCopy().apply {
                remove("simpleItemInfoVOList")
                addProperty("rank", i + 1)
                addProperty("newlyAdded", if (item.long("releaseTime") > now() - DAY) 1 else 0)
                addMerchant(item)
            }
        }
        val newAddNum = sorted.count { it.long("releaseTime") >= round }
        return page(c, rows, size, "rankCreatTime" to round, "rankCreatedTime" to round, "newAddNum" to newAddNum)
    }

    private fun itemMenu() = listOf(mapOf("itemCategoryId" to 0, "itemCateGoryName" to "全部分类")) +
        categories.mapIndexed { i, name -> mapOf("itemCategoryId" to i + 1, "itemCateGoryName" to name) }

    private fun itemDetail(c: Call, platform: String): JsonObject {
        val item = items.firstOrNull { it.platform == platform && it.id == c.str("itemId") }
            ?: throw ApiError(404, "商品不存在")
        val collected = c.user != null && collects.any { it.userId == c.user.id && it.platform == platform && it.itemId == item.id }
        return item.json.deepCopy().apply {
            addProperty("collection", collected)
            this["propertyList"]?.takeUnless { it.isJsonNull }?.asJsonArray?.forEach {
                val property = it.asJsonObject
                property.add("name", property["property"])
                property.addProperty("value", property["values"].asJsonArray.joinToString(",") { v -> v.asJsonObject["value"].asString })
            }
        }
    }

    private fun groupList(c: Call): Any {
        val cap = caps["groups"].asJsonArray[c.level].asInt
        val category = c.int("categoryType")?.let { categories.getOrNull(it - 1) }
        val address = c.str("address") ?: ""
        val nickname = c.str("nickname") ?: ""
        // rank is the place in the whole ranking, before the filters
        val rows = groups.sortedWith(compareByDescending<Group> { it.page["orderNum"]?.asLong ?: 0 }.thenBy { it.id })
            .mapIndexed { i, group -> i + 1 to group }
            .filter { (_, g) ->
                (category == null || category in g.categoryNames) &&
                    (g.page["address"]?.asString ?: "").contains(address) && g.nickname.contains(nickname) &&
                    (c.str("easyAudit") != "1" || g.easyAudit) && (c.str("credentialsStatus") != "1" || g.certified)
            }
            .map { (rank, g) ->
                JsonObject().apply {
                    listOf("id", "avatar", "nickname", "titles", "fansNum", "orderNum").forEach { k -> g.page[k]?.let { add(k, it) } }
                    add("categoryNameList", gson.toJsonTree(g.categoryNames))
                    addProperty("rank", rank)
                    addProperty("canView", cap == 0 || rank <= cap)
                }
            }
        return page(c, rows, 10, "rankCreatTime" to dayStart(), "rankCreatedTime" to dayStart(), "newAddNum" to 0L)
    }

    private fun sellCode(c: Call): Any {
        val user = c.user()
        val group = groups.firstOrNull { it.id == c.str("thirdUserId") }
        // A leader of another platform has no ktt help-sell
        if (c.str("thirdPlatformName") != KTT || group == null || group.page["thirdPlatformType"]?.asString != KTT) {
            throw ApiError(50012, "该团长暂未开通帮卖")
        }
        val code = uploads.filter { it.groupName == group.nickname && it.auditStatus == 2 }
            .maxByOrNull { it.createTime } ?: throw ApiError(50011, "该团长暂无帮卖码，请联系客服")
        val quota = caps["sellCodes"].asJsonArray[c.level].asInt
        val key = "sell:${user.id}:${day()}"
        val used = quotaUse[key] ?: 0
        if (used >= quota) throw ApiError(50014, "今日的查看次数已用完")
        quotaUse[key] = used + 1
        return mapOf(
            "avatar" to group.page["avatar"]?.takeUnless { it.isJsonNull }?.asString, "nickname" to group.nickname,
            "assistSellCodeUrl" to code.code, "remainingViewCount" to "${quota - used - 1}"
        )
    }

    // ---- demands ----

    private fun demandParams(c: Call): JsonObject {
        val type = c.int("demandType") ?: 0
        if (type !in 1..7) throw ApiError(400, "请选择需求类型")
        listOf("title", "description", "contactsName", "endTime").forEach { c.required(it) }
        return c.params.deepCopy().apply {
            add("picUrls", parseArray(c.str("picUrls")))
            val categoryIds = parseArray(c.str("categoryList")).filterNot { it.isJsonNull }
            add("categoryList", JsonArray().apply { categoryIds.forEach { add(it.asInt) } })
        }
    }

    private fun addDemand(user: User, p: JsonObject, time: Long, itemList: List<JsonObject>): Demand {
        val categoryIds = p["categoryList"].asJsonArray.map { it.asInt }
        val detail = JsonObject().apply {
            addProperty("id", newId())
            addProperty("userId", user.id)
            addProperty("nickname", user.nickname)
            addProperty("headPic", user.headPic)
            listOf("title", "description", "demandType", "credentialsType", "endTime", "picUrls", "categoryList")
                .forEach { k -> p[k]?.let { add(k, it) } }
            if (this["endTime"] == null) addProperty("endTime", time + 30 * DAY)
            addProperty("categoryName", categoryIds.mapNotNull { categories.getOrNull(it - 1) }.joinToString("、"))
            addProperty("createTime", time)
            add("itemList", JsonArray().apply {
                itemList.forEach { i ->
                    add(JsonObject().apply {
                        listOf("itemTitle", "brand", "salePrice").forEach { k -> i[k]?.let { add(k, it) } }
                        // picUrls comes as a JSON array, or from the app as the text of one
                        add("picUrls", i["picUrls"]?.let { if (it.isJsonPrimitive) parseArray(it.asString) else it } ?: JsonArray())
                    })
                }
            })
        }
        val contact = JsonObject().apply {
            listOf("contactsName", "contactsWxCode", "contactsWxImg").forEach { k -> p[k]?.let { add(k, it) } }
        }
        return Demand(detail, contact).also { demands += it }
    }

    private fun demandRow(d: JsonObject) = JsonObject().apply {
        listOf("id", "nickname", "headPic", "title", "demandType", "endTime").forEach { k -> d[k]?.let { add(k, it) } }
        d["picUrls"].asJsonArray.firstOrNull()?.let { add("firstPicUrl", it) }
        d["itemList"].asJsonArray.firstOrNull()?.asJsonObject?.let { i ->
            add("itemTitle", i["itemTitle"])
            add("salePrice", i["salePrice"])
            i["picUrls"].asJsonArray.firstOrNull()?.let { add("firstItemPicUrl", it) }
        }
    }

    private fun demandById(id: String?) =
        demands.firstOrNull { it.detail["id"].asString == id } ?: throw ApiError(404, "需求不存在")

    private fun contactsLeft(c: Call): Int =
        c.user?.let { maxOf(0, caps["contacts"].asJsonArray[c.level].asInt - (quotaUse["contact:${it.id}:${day()}"] ?: 0)) } ?: 0

    private fun demandDetail(c: Call): JsonObject {
        val demand = demandById(c.str("id"))
        c.user?.let { demand.viewers.remove(it.id); demand.viewers.add(0, it.id) }
        return demand.detail.deepCopy().apply {
            add("browseUserAvatarList", gson.toJsonTree(demand.viewers.mapNotNull { users[it]?.headPic }))
            addProperty("alreadyViewContact", c.user != null && c.user.id in demand.contactViewers)
            addProperty("remainingViewContactCount", contactsLeft(c))
        }
    }

    private fun demandContact(c: Call): JsonObject {
        val user = c.user()
        val demand = demandById(c.str("demandId"))
        if (demand.detail["userId"].asString != user.id && user.id !in demand.contactViewers) {
            if (c.level < 2) throw ApiError(403, "升级VIP可查看联系方式")
            if (contactsLeft(c) <= 0) throw ApiError(403, "今日查看次数已用完")
            quotaUse.merge("contact:${user.id}:${day()}", 1, Int::plus)
            demand.contactViewers += user.id
        }
        return demand.contact
    }

    // ---- helpers ----

    private fun page(c: Call, rows: List<Any>, defaultSize: Int, vararg extra: Pair<String, Any?>): Map<String, Any?> {
        val size = c.int("size") ?: defaultSize
        val from = minOf((c.int("page") ?: 0) * size, rows.size)
        val to = minOf(from + size, rows.size)
        return mapOf("list" to rows.subList(from, to), "endPage" to (to >= rows.size)) + extra
    }

    private fun platformOf(type: String?) = when (type) {
        KTT -> KTT
        ZHZG, "community" -> ZHZG
        else -> throw ApiError(400, "平台类型有误")
    }

    private fun parseArray(text: String?): JsonArray =
        text?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonArray }?.asJsonArray
            ?: JsonArray()

    private fun newId() = (nextId++).toString()
    private fun day() = Instant.ofEpochMilli(now()).atZone(ZONE).toLocalDate()
    private fun dayStart() = day().atStartOfDay(ZONE).toInstant().toEpochMilli()
    private fun md5(text: String) = hex(MessageDigest.getInstance("MD5").digest(text.toByteArray()))
    private fun sha1(text: String) = hex(MessageDigest.getInstance("SHA-1").digest(text.toByteArray()))
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    private fun contentType(key: String) = when (key.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "application/octet-stream"
    }

    /** A 21×21 pattern drawn from the code's text: WeChat's mini-program code generator isn't here. */
    private fun miniProgramCode(text: String): ByteArray {
        // The picture is a grid of hash bits, not a code that any scanner reads back to the text.
        // WeChat's mini-program code is scannable and opens the page it names.
        val bits = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        val image = BufferedImage(21 * 8, 21 * 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 21 * 8) for (y in 0 until 21 * 8) {
            val cell = (y / 8) * 21 + x / 8
            val on = bits[cell / 8 % bits.size].toInt() shr (cell % 8) and 1 == 1
            image.setRGB(x, y, if (on) 0x000000 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun JsonObject.opt(key: String): String? = this[key]?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.optInt(key: String): Int? = this[key]?.takeUnless { it.isJsonNull }?.asInt

    fun stop() = http.stop(0)

    companion object {
        private const val KTT = "ktt"
        private const val ZHZG = "zhzg"
        private const val HOUR = 3_600_000L
        private const val DAY = 24 * HOUR
        private const val TOKEN_DAYS = 30
        private const val JSON = "application/json; charset=utf-8"

        private val ZONE = ZoneId.of("Asia/Shanghai")

        /** Starts on a free port; the seed (seed.json beside this file) is read from the class path. */
        @JvmStatic
        fun start(): BackendServer {
            val text = BackendServer::class.java.getResourceAsStream("seed.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
            return BackendServer(JsonParser.parseString(text).asJsonObject).also { it.http.start() }
        }
    }
}
