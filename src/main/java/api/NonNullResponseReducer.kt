package api

import app.reducer.BaseReducer
import app.state.StateData
import com.ixdatia.datasdk.model.BaseModel

/**
 * 处理[BaseModel]返回结果，data 为空时视为失败
 *
 * @param enableOffLineCache 是否使用离线缓存
 */
class NonNullResponseReducer<M, R> constructor(
        enableOffLineCache: Boolean = false
) : BaseReducer<BaseModel<R>, StateData<M, R>>(
        enableOffLineCache,
        ::reduceActionNonNull
)
