// Stand-in for the outside library class oracle.adf.share.deploy.connection.webcenter.mail.MailConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.webcenter.mail;

public class MailConnectionType {
}
