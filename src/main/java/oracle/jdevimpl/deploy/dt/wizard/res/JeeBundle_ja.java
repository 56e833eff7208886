/*
 * Supplies Japanese text for the deployment wizard's labels, hints, status words and summary lines
 * through the standard ListResourceBundle mechanism. Each public constant is a lookup key whose
 * value is its own name, and the static initializer pairs each key with its Japanese string in one
 * table. ResourceBundle.getBundle finds this class by its _ja suffix, creates it through the
 * public no-argument constructor, and calls getContents to build its key-to-text map, so callers
 * fetch text with getString and these constants.
 */
package oracle.jdevimpl.deploy.dt.wizard.res;

import java.util.ListResourceBundle;

/**
 * Japanese language Resource Bundle for Java EE Deployment Wizard.
 */
public class JeeBundle_ja extends ListResourceBundle {

    /* Resource Bundle Keys */
    public static final String DEPLOY_TO_APPSERVER_ACTION_SHORT_LABEL =
        "DEPLOY_TO_APPSERVER_ACTION_SHORT_LABEL";
    /**
     * Key and value are the same text, so a lookup by this constant or by the same literal string
     * reaches the same entry.
     */
    public static final String DEPLOY_TO_APPSERVER_ACTION_DESC =
        "DEPLOY_TO_APPSERVER_ACTION_DESC";

    /* Generic wizard keys */
    public static final String WLS_OPTIONS_PANEL_OVERWRITE_MODULES_LABEL =
        "WLS_OPTIONS_PANEL_OVERWRITE_MODULES_LABEL";
    /**
     * A hint line rather than a control label, so its mapped text carries no parenthesized &
     * suffix.
     */
    public static final String WLS_OPTIONS_PANEL_REG_AS_SHARED_LIB_HINT =
        "WLS_OPTIONS_PANEL_REG_AS_SHARED_LIB_HINT";
    /**
     * The parenthesized & and letter at the end of the text is part of the stored value, so
     * callers receive it unchanged with the rest of the string.
     */
    public static final String WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION =
        "WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION";
    public static final String WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB =
        "WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB";

    /* Generic wizard keys/WebLogic wizard keys */
    public static final String INSTANCE_SEL_PANEL_SELECT_TARGET_INSTANCES  =
        "INSTANCE_SEL_PANEL_SELECT_TARGET_INSTANCES";
    public static final String INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL =
        "INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL";
    public static final String INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL =
        "INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL";
    public static final String INSTANCE_SEL_PANEL_WLS_LOADING_SERVER_LIST  =
        "INSTANCE_SEL_PANEL_WLS_LOADING_SERVER_LIST";
    /**
     * The mapped text holds one %s placeholder after a line break, so whoever reads this key has
     * to format it with one argument, the reason; String.format with no argument would throw.
     */
    public static final String INSTANCE_SEL_PANEL_WLS_CANNOT_RETRIEVE_SERVERS_ERROR =
        "INSTANCE_SEL_PANEL_WLS_CANNOT_RETRIEVE_SERVERS_ERROR";
    /**
     * The mapped value is the plain ASCII word matching the key's last part, not Japanese text.
     */
    public static final String INSTANCE_SEL_PANEL_WLS_RUNNING =
        "INSTANCE_SEL_PANEL_WLS_RUNNING";
    public static final String INSTANCE_SEL_PANEL_WLS_SHUTDOWN =
        "INSTANCE_SEL_PANEL_WLS_SHUTDOWN";
    public static final String INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS =
        "INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS";
    public static final String INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS =
        "INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS";
    public static final String INSTANCE_SEL_PANEL_WLS_NAME =
        "INSTANCE_SEL_PANEL_WLS_NAME";
    public static final String INSTANCE_SEL_PANEL_WLS_SERVERS =
        "INSTANCE_SEL_PANEL_WLS_SERVERS";
    public static final String INSTANCE_SEL_PANEL_WLS_CLUSTER =
        "INSTANCE_SEL_PANEL_WLS_CLUSTER";
    public static final String INSTANCE_SEL_PANEL_WLS_STATUS =
        "INSTANCE_SEL_PANEL_WLS_STATUS";

    /* Generic wizard keys */
    public static final String DEPLOY_SUMMARY_APPSERVER_NODE_TITLE =
        "DEPLOY_SUMMARY_APPSERVER_NODE_TITLE";
    public static final String DEPLOY_SUMMARY_APPSERVER_TARGET_NOT_SELECTED =
        "DEPLOY_SUMMARY_APPSERVER_TARGET_NOT_SELECTED";
    /**
     * Like the other summary keys below whose text holds %s, this one expects exactly one value to
     * be formatted in after the colon.
     */
    public static final String DEPLOY_SUMMARY_APPSERVER_SERVER_NAME =
        "DEPLOY_SUMMARY_APPSERVER_SERVER_NAME";
    public static final String DEPLOY_SUMMARY_APPSERVER_SERVER_PLATFORM =
        "DEPLOY_SUMMARY_APPSERVER_SERVER_PLATFORM";

    /* Generic wizard keys/WebLogic wizard keys */
    public static final String WLDEPLOY_SUMMARY_OVERWRITE_MODULES =
        "WLDEPLOY_SUMMARY_OVERWRITE_MODULES";
    public static final String WLDEPLOY_SUMMARY_YES =
        "WLDEPLOY_SUMMARY_YES";
    public static final String WLDEPLOY_SUMMARY_NO =
        "WLDEPLOY_SUMMARY_NO";
    public static final String WLDEPLOY_SUMMARY_DEPLOY_ALL_INSTANCES =
        "WLDEPLOY_SUMMARY_DEPLOY_ALL_INSTANCES";
    public static final String WLDEPLOY_SUMMARY_IS_SHARED_LIBRARY =
        "WLDEPLOY_SUMMARY_IS_SHARED_LIBRARY";
    public static final String WEBLOGIC_OPTIONS_STEP_TITLE =
        "WEBLOGIC_OPTIONS_STEP_TITLE";

    /**
     * Built once by the static block when the class loads; every getContents call returns this
     * same array, and each row has to be a two-element key and value pair as ListResourceBundle
     * expects.
     */
    static final Object[][] contents;

    /**
     * ResourceBundle.getBundle creates the bundle reflectively, which needs this public
     * no-argument constructor.
     */
    public JeeBundle_ja() { }

    /**
     * Returns the contents of the bundle.
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this to fill its lookup table; a key absent here makes lookup
        // fall through to a parent bundle, and getString throws MissingResourceException if no
        // bundle has it.
        return contents;
    }

    static {
        // Rows follow the order and grouping of the constant declarations; order has no effect on
        // lookup, but a repeated key would leave only one of its values in the table.
        contents =
            new Object[][] {
                {DEPLOY_TO_APPSERVER_ACTION_SHORT_LABEL, "アプリケーション・サーバーへのデプロイ"},
                {DEPLOY_TO_APPSERVER_ACTION_DESC, "アーカイブを作成して、リモート・アプリケーション・サーバーにデプロイします。"},
                {WLS_OPTIONS_PANEL_OVERWRITE_MODULES_LABEL, "同一名モジュールの上書き(&V)"},
                {WLS_OPTIONS_PANEL_REG_AS_SHARED_LIB_HINT, "このモジュールは共有ライブラリとして任意に登録できます"},
                {WLS_OPTIONS_PANEL_DEPLOY_AS_APPLICATION, "スタンドアロン・アプリケーションとしてのデプロイ(&T)"},
                {WLS_OPTIONS_PANEL_DEPLOY_AS_SHARED_LIB, "共有ライブラリとしてデプロイ(&L)"},

                {INSTANCE_SEL_PANEL_SELECT_TARGET_INSTANCES, "デプロイメントのターゲットにするサーバー・インスタンスを示します。"},
                {INSTANCE_SEL_PANEL_DEPLOY_ALL_INSTANCES_LABEL, "ドメイン内の全インスタンスへのデプロイ(&A)"},
                {INSTANCE_SEL_PANEL_DEPLOY_SELECTED_INSTANCES_LABEL, "ドメイン内の選択したインスタンスへのデプロイ(&S)"},
                {INSTANCE_SEL_PANEL_WLS_LOADING_SERVER_LIST, "サーバー・インスタンスのロード中..."},
                {INSTANCE_SEL_PANEL_WLS_CANNOT_RETRIEVE_SERVERS_ERROR, "インスタンスを判別できません。\n理由: %s"},
                {INSTANCE_SEL_PANEL_WLS_RUNNING, "RUNNING"},
                {INSTANCE_SEL_PANEL_WLS_SHUTDOWN, "SHUTDOWN"},
                {INSTANCE_SEL_PANEL_WLS_LIST_ALL_SERVERS, "すべてのサーバーをリスト(&S)"},
                {INSTANCE_SEL_PANEL_WLS_LIST_ALL_CLUSTERS, "スタンドアロン・サーバーとクラスタをリスト(&C)"},
                {INSTANCE_SEL_PANEL_WLS_NAME, "名前"},
                {INSTANCE_SEL_PANEL_WLS_SERVERS, "サーバー"},
                {INSTANCE_SEL_PANEL_WLS_CLUSTER, "クラスタ"},
                {INSTANCE_SEL_PANEL_WLS_STATUS, "ステータス"},

                {DEPLOY_SUMMARY_APPSERVER_NODE_TITLE, "アプリケーション・サーバー"},
                {DEPLOY_SUMMARY_APPSERVER_TARGET_NOT_SELECTED, "ターゲットが選択されていません"},
                {DEPLOY_SUMMARY_APPSERVER_SERVER_NAME, "名前: %s"},
                {DEPLOY_SUMMARY_APPSERVER_SERVER_PLATFORM, "プラットフォーム: %s"},

                {WLDEPLOY_SUMMARY_OVERWRITE_MODULES, "モジュールの上書き: %s"},
                {WLDEPLOY_SUMMARY_YES, "はい"},
                {WLDEPLOY_SUMMARY_NO, "いいえ"},
                {WLDEPLOY_SUMMARY_DEPLOY_ALL_INSTANCES, "全サーバー・インスタンスへのデプロイ: %s"},
                {WLDEPLOY_SUMMARY_IS_SHARED_LIBRARY, "共有ライブラリ: %s"},
                {WEBLOGIC_OPTIONS_STEP_TITLE, "WebLogicオプション"}
            };
    }
}
