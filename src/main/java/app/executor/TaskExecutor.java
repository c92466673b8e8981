/*
 * Adds no methods; implementers must fulfil the full ExecutorService contract.
 */
package app.executor;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {
    //类型别名
}
