/*
 * Stand-in for the app's own HTTP API server (AuthRepository.baseUrl, ApiService's 13 endpoints),
 * which cannot be reached here. It keeps accounts, sessions, feedback, orders and favourites in
 * memory and answers in the app's envelope {code, msg, data} (code 0 = success); a failure is a
 * non-2xx status with {code, msg}. The member endpoints are billing: check answers "not a member"
 * and orders stay unpaid (status 0); nothing here makes anyone a member. A success carries no msg,
 * so the app shows its own texts.
 * Run by hand: see README, "Stand-ins".
 */
package nordetor.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class ApiServer(port: Int = 0) {
    private class User(val id: Int, val phone: String, var password: String, var nickname: String)

    private class Feedback(
        val id: Int, val userId: Int, val content: String, val contact: String, val type: String,
        val createdAt: Long, var status: Int = 0, var reply: String? = null,
    )

    private class Failure(val status: Int, val msg: String) : Exception(msg)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val feedback = mutableListOf<Feedback>()
    private val orders = mutableMapOf<Int, MutableList<Map<String, Any>>>()
    private val favorites = mutableMapOf<Int, String>()
    private val products = listOf(
        product(1, "月度会员", "解锁全部会员功能 30 天", 12.0, 30),
        product(2, "季度会员", "解锁全部会员功能 90 天", 30.0, 90),
        product(3, "年度会员", "解锁全部会员功能 365 天", 98.0, 365),
    )

    /** Requests received so far. */
    val requestCount = AtomicInteger()

    val port: Int get() = server.address.port

    /** The base URL for the app's AuthRepository.baseUrl. */
    val baseUrl: String get() = "http://localhost:$port/"

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    fun start(): ApiServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The operator's answer to a feedback item: it becomes status 1 with the reply. */
    @Synchronized
    fun reply(feedbackId: Int, text: String) {
        feedback.first { it.id == feedbackId }.apply { status = 1; reply = text }
    }

    private fun handle(exchange: HttpExchange) {
        requestCount.incrementAndGet()
        val (status, body) = try {
            200 to mapOf("code" to 0, "data" to route(exchange))
        } catch (e: Failure) {
            e.status to mapOf("code" to e.status, "msg" to e.msg)
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Any? {
        val form = parseForm(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        fun field(name: String) = form[name].orEmpty()
        val key = exchange.requestMethod + " " + exchange.requestURI.path
        if (key == "POST /api/auth/register") return register(field("phone"), field("password"))
        if (key == "POST /api/auth/login") return login(field("phone"), field("password"))
        if (key == "GET /api/member/products") return products
        val user = userOf(exchange)
        return when (key) {
            "GET /api/auth/profile" -> userJson(user)
            "POST /api/auth/updateProfile" -> {
                if (field("nickname").isBlank()) throw Failure(400, "昵称不能为空")
                user.nickname = field("nickname").trim()
                null
            }
            "POST /api/auth/changePassword" -> {
                if (field("old_password") != user.password) throw Failure(400, "旧密码错误")
                if (field("new_password").length < 6) throw Failure(400, "新密码至少6位")
                user.password = field("new_password")
                null
            }
            "GET /api/member/check" -> mapOf("is_member" to false, "member_type" to 0, "member_expire" to 0L)
            "POST /api/member/createOrder" -> {
                val product = products.firstOrNull { it["id"] == field("member_type").toIntOrNull() }
                    ?: throw Failure(400, "会员类型不存在")
                val order = mapOf(
                    "order_no" to "NT" + System.currentTimeMillis() + (orders[user.id]?.size ?: 0),
                    "amount" to product["price"]!!, "pay_type" to (field("pay_type").toIntOrNull() ?: 0), "status" to 0,
                )
                orders.getOrPut(user.id) { mutableListOf() }.add(order)
                order
            }
            "GET /api/member/orderList" -> orders[user.id].orEmpty()
            "POST /api/sync/favorites" -> { favorites[user.id] = field("favorites"); null }
            "GET /api/sync/favorites" -> favorites[user.id].orEmpty()
            "POST /api/feedback/submit" -> {
                if (field("content").isBlank()) throw Failure(400, "反馈内容不能为空")
                val type = field("type").takeIf { it in listOf("suggestion", "bug", "other") } ?: "other"
                feedback.add(Feedback(feedback.size + 1, user.id, field("content"), field("contact"), type, System.currentTimeMillis()))
                null
            }
            "GET /api/feedback/list" -> feedback.filter { it.userId == user.id }.sortedByDescending { it.createdAt }.map {
                mapOf(
                    "id" to it.id, "content" to it.content, "contact" to it.contact, "type" to it.type,
                    "status" to it.status, "reply" to it.reply, "created_at" to it.createdAt,
                    "created_at_text" to SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(it.createdAt)),
                )
            }
            else -> throw Failure(404, "接口不存在")
        }
    }

    private fun register(phone: String, password: String): Any? {
        if (phone.isBlank() || password.isBlank()) throw Failure(400, "手机号和密码不能为空")
        if (password.length < 6) throw Failure(400, "密码至少6位")
        if (users.any { it.phone == phone }) throw Failure(400, "该手机号已注册")
        users.add(User(users.size + 1, phone, password, "用户" + phone.takeLast(4)))
        return null
    }

    private fun login(phone: String, password: String): Any {
        val user = users.firstOrNull { it.phone == phone && it.password == password }
            ?: throw Failure(400, "手机号或密码错误")
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return mapOf("token" to token, "user" to userJson(user))
    }

    private fun userOf(exchange: HttpExchange): User {
        val header = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        return tokens[header.removePrefix("Bearer ")] ?: throw Failure(401, "请先登录")
    }

    private fun userJson(user: User) = mapOf(
        "id" to user.id, "phone" to user.phone, "nickname" to user.nickname, "avatar" to "",
        "member_type" to 0, "member_expire" to 0L,
    )

    private fun product(id: Int, name: String, description: String, price: Double, duration: Int) =
        mapOf("id" to id, "name" to name, "description" to description, "price" to price, "duration" to duration)

    private fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val parts = it.split('=', limit = 2)
        URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
    }
}

/** Runs the stand-in server on the given port (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val server = ApiServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("API stand-in listening on ${server.baseUrl}")
}
