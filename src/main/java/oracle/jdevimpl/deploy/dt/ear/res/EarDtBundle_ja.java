package oracle.jdevimpl.deploy.dt.ear.res;

import java.util.ListResourceBundle;

/**
 * Resource keys used in the EarDtBundle resource bundle.
 */
 public class EarDtBundle_ja extends ListResourceBundle {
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
                                {"DEPLOY_TO_EAR_ACTION_SHORT_LABEL", 
                                 "EARにデプロイ"},
                                {"DEPLOY_TO_EAR_ACTION_DESC", 
                                 "プロファイルに定義されたプラットフォーム用にエンタープライズ・アーカイブ(EAR)ファイルを作成します。"},
                
        };

        public static final String DEPLOY_TO_EAR_ACTION_SHORT_LABEL =
            "DEPLOY_TO_EAR_ACTION_SHORT_LABEL";
        public static final String DEPLOY_TO_EAR_ACTION_DESC =
            "DEPLOY_TO_EAR_ACTION_DESC";

}
