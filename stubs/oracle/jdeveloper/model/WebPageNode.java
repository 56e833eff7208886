// Stand-in for the host IDE's nodes of web pages (.html and .htm files, and JSPs as JspNode): text
// nodes the runner can run by opening them in a browser.
package oracle.jdeveloper.model;

import oracle.ide.model.TextNode;
import oracle.jdeveloper.runner.Browseable;

public class WebPageNode extends TextNode implements Browseable
{
}
