package oracle.jdeveloper.deploy.dt.wizard.res;

/**
 * App Server deployment JEE resource bundle
 */

public class JeeBundle_en extends JeeBundle
{
    // no resources needed

    public JeeBundle_en()
    {
    }
}
