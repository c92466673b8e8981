/*
 * The answer to one ApiManager.request: onSuccess gets a code-0 answer's data with its ResultMeta,
 * and onFailure gets the message and code otherwise (-1 when no answer came). ApiManager catches
 * and prints whatever either one throws.
 */
package api;

public interface ResultCallback<T> {
    /**
     * ApiManager fills it from the answer's msg, endid and pagesize; param is the answer's String
     * as it is, or the JSON text of any other object.
     */
    class ResultMeta {
        private String msg;
        private String endId;
        private int pageSize;
        private String param;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getEndId() {
            return endId;
        }

        public void setEndId(String endId) {
            this.endId = endId;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    void onSuccess(T result, ResultMeta meta) throws Exception;

    void onFailure(String msg, int code) throws Exception;
}
