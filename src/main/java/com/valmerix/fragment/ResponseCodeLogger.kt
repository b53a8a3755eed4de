package com.valmerix.fragment

import retrofit2.Response

// Reads the response code; the result is not used
object ResponseCodeLogger : (Response<*>) -> Unit {
    /**
     * Accepts any Response type; the body is never read.
     */
    override fun invoke(response: Response<*>) {
        response.code()
    }
}
