package oracle.jdevimpl.deploy.dt.rar.res;

import java.util.ListResourceBundle;

/**
 * Resource keys used in the RarDtBundle resource bundle.
 */
 public class RarDtBundle_ja extends ListResourceBundle {
/**
 * The class returned by this method MUST have a public static final String 
 * member variable for every string key returned by this method.
 */

        public Object[][] getContents() {
            return contents;
        }
        
        /**
         * Each row pairs a key with its Japanese text. Every key used here must also exist as a
         * constant below, as the note on getContents requires.
         */
        static final Object[][] contents = {
                                {"DEPLOY_TO_RAR_ACTION_SHORT_LABEL", 
                                 "RARにデプロイ"},
                                {"DEPLOY_TO_RAR_ACTION_DESC", 
                                 "プロファイルに定義されているプラットフォーム用にリソース・アーカイブ(RAR)ファイルを作成します。"},
                
        };

        public static final String DEPLOY_TO_RAR_ACTION_SHORT_LABEL =
            "DEPLOY_TO_RAR_ACTION_SHORT_LABEL";
        public static final String DEPLOY_TO_RAR_ACTION_DESC =
            "DEPLOY_TO_RAR_ACTION_DESC";

}
