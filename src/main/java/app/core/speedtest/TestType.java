package app.core.speedtest;

/**
 * 测速阶段类型：ping、下载、上传。
 * 每个阶段的代码与该阶段进度事件的类型一致（ping 8001，下载 8002，上传 8005），
 * 在完成事件 8003 和错误事件 8004 中用来区分阶段。
 */
public enum TestType {
    PING(8001),
    DOWNLOAD(8002),
    UPLOAD(8005);

    private final int code;

    TestType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
