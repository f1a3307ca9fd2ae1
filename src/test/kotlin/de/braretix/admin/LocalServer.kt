package de.braretix.admin

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors

/**
 * A local HTTP server for the hosts that the service calls: a test says what a path answers, and
 * reads what the service sent.
 */
object LocalServer {
    data class Request(val method: String, val path: String, val query: String?, val body: String, val headers: Map<String, List<String>>)

    data class Answer(val status: Int, val body: String = "")

    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    private val answers = ConcurrentHashMap<String, (Request) -> Answer>()
    val requests = ConcurrentLinkedQueue<Request>()
    val url: String get() = "http://localhost:${server.address.port}"

    init {
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            val request = Request(
                exchange.requestMethod, exchange.requestURI.path, exchange.requestURI.query,
                exchange.requestBody.readAllBytes().decodeToString(), exchange.requestHeaders.toMap(),
            )
            requests += request
            val answer = answers["${request.method} ${request.path}"]?.invoke(request) ?: Answer(404)
            val body = answer.body.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun answer(method: String, path: String, answer: (Request) -> Answer) {
        answers["$method $path"] = answer
    }

    fun received(method: String, path: String) = requests.filter { it.method == method && it.path == path }
}
