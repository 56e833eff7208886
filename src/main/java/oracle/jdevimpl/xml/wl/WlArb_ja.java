package oracle.jdevimpl.xml.wl;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese bundle.
 */
public final class WlArb_ja extends ArrayResourceBundle {

    /**
     * Descriptor namespace updated
     */
    public static final int DESCRIPTOR_UPDATED = 0;
    
    /**
     * No password
     */
    public static final int JDBC_NO_PASSWORD = 1;
    
    /**
     * Unable to read descriptor
     */
    public static final int ERROR_READING_DESCRIPTOR = 2;
    
    /**
     * Entries must stay aligned with WlArb's index constants. The {0} placeholders must remain so
     * the formatted arguments still appear.
     */
    protected Object[] getContents() {
        return contents;
    }

    /** Contents of the bundle. Words between {} are parameters. */
    private static final Object[] contents =
    {
        /** Descriptor namespace updated */
        "ディスクリプタ・ネームスペースが更新されました: {0}",
        
        /** No password? */
        "警告: 接続{0}にパスワードがありません。接続{0}の{0}-jdbc.xmlファ" +
                "イルは生成されませんでした。",
        
        /** Unable to read descriptor */
        "エラー: ディスクリプタ・ファイル{0}を読み取れません。",
    };

}
