// Stand-in for the host IDE class oracle.ide.log.MessagePage: a log page of messages, which may also
// hold links; here a link is printed as its URL.
package oracle.ide.log;

public class MessagePage extends LogPage
{
  public MessagePage(String name)
  {
    super(name);
  }

  public void log(Href href)
  {
    log(href.toString());
  }
}
