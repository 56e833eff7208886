// Stand-in for the host IDE interface oracle.javatools.xml.bind.Pcdata: a bound element whose own text is
// read and written by XMLBinding.
package oracle.javatools.xml.bind;

public interface Pcdata {
  String getPcdata();
  void setPcdata(String pcdata);
}
