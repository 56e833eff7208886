// SKELETON: to be written from its callers (part B).
package oracle.jdevimpl.deploy.sp.wiz;

public class AuthidComboBoxModel {
}
