/*
 * Inherits every key and string from J2EEExtensionResource without overriding any.
 */
package oracle.jdevimpl;

public class J2EEExtensionResource_en extends J2EEExtensionResource
{
}
