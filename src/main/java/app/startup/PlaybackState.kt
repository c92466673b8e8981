package app.startup

/**
 * One state change or event of the shared player: a code and an optional payload.
 * States (SinglePlayer's state stream): -1 reset, 0 source set (payload: the URL), 1 prepared,
 * 2 first frame rendered, 3 buffering (payload: Boolean), 4 error (payload: Pair(what, extra)),
 * 6 started, 7 paused, 8 completed or idle.
 * Events (SinglePlayer's event stream): 0 video size (payload: CropRect), 1 buffered percent
 * (payload: Int), 2 speed (payload: Int), 4 paused.
 */
class PlaybackState private constructor(val code: Int, val payload: Any?) {

    override fun toString(): String {
        return "PlaybackState(code=$code, payload=$payload)"
    }

    /**
     * Codes are not checked, and 0 and 4 mean different things on the state and event streams, so
     * a code is read only together with its stream.
     */
    companion object {
        @JvmStatic
        fun create(code: Int): PlaybackState {
            return PlaybackState(code, null)
        }

        @JvmStatic
        fun createWithData(code: Int, payload: Any?): PlaybackState {
            return PlaybackState(code, payload)
        }
    }
}
