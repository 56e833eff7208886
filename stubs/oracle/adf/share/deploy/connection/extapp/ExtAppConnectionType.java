// Stand-in for the outside library class oracle.adf.share.deploy.connection.extapp.ExtAppConnectionType, which is not in this repository.
package oracle.adf.share.deploy.connection.extapp;

public class ExtAppConnectionType {
}
