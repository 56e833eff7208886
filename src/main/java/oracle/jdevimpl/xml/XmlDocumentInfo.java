package oracle.jdevimpl.xml;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.javatools.util.ModelUtil;

import org.xml.sax.Attributes;

/**
 * Declarative XML support. Contains information (e.g. root element)
 * about an XML document which can be modified. There will usually be
 * one XmlDocumentInfo instance for each distinct kind of document
 * (for example, for each J2EE deployment descriptor).
 *
 */
public class XmlDocumentInfo {
    final String                fileName;
    final String                rootElem;
    final String                category;
    final String                description;
    final boolean               isInWebInf;
    /**
     * Versions are kept in registration order. guessVersion breaks ties in favour of the earliest
     * one.
     */
    final List                  versions = new ArrayList(3);

    /**
     * Resource bundle key for short label
     */
    int                         shortLabel        = -1;
    /**
     * Resource bundle key for long label
     */
    int                         longLabel         = -1;

    /**
     * Allow other file names than the default file name.
     */
    boolean                     allowOtherFileNames;

    /** Tag for J2EE DDs/assemblies */
    public static final String  J2EE              = "J2EE";

    /** Tag for OC4J DDs/assemblies */
    public static final String  OC4J                 = "OC4J";

    /** Tag for WebLogic DDs/assemblies */
    public static final String  WEBLOGIC             = "Weblogic";

    public XmlDocumentInfo(String fileName,
                           String rootElem,
                           String category,
                           boolean isInWebInf,
                           String description) {
        this.fileName = fileName;
        this.rootElem = rootElem;
        this.category = category;
        this.isInWebInf = isInWebInf;
        this.description = description;
    }

    /**
     * @return All versions of this document
     */
    public List getVersions() {
        // A copy is returned, so callers cannot add versions except through addVersion.
        return new ArrayList(versions);
    }
    /**
     * Determines the "best" version of a document given the clues
     * encoded in this method's arguments.  This method is called to
     * determine which of multiple versions might be the best one to use
     * for a given instance document.
     * @param rootElementName extracted from target node
     * @param publicId The declared public Id of the instance.
     * @param systemId The declared system Id of the instance.
     * @param rootElementAttributes attributes from the root element.
     * @param previouslySelectedVersion version kept when it scores as well
     * as the best one
     * @return XmlVersionInfo matching the clues.
     */
    public XmlVersionInfo guessVersion(QualifiedName rootElementName,
                                       String publicId,
                                       String systemId,
                                       Attributes rootElementAttributes,
                                       XmlVersionInfo previouslySelectedVersion) {

        // With no versions registered, the loop below does not run and the method returns null.
        int                   numVersions = versions.size();

        // A single version is returned without scoring, even if every clue contradicts it.
        if (numVersions == 1)
            return(XmlVersionInfo)versions.get(0);

        int bestScore = Integer.MIN_VALUE;
        int previouslySelectedScore = Integer.MIN_VALUE;

        XmlVersionInfo bestVersion = null;
        for (int i = 0; i < numVersions; i++) {
            XmlVersionInfo    xvi = (XmlVersionInfo)versions.get(i);

            int score = scoreVersion(xvi, rootElementName, publicId, systemId,
                                     rootElementAttributes);
            if (xvi == previouslySelectedVersion)
                previouslySelectedScore = score;
            // The comparison is strict, so on equal scores the earlier version stays best. For
            // example, with A=120 and B=120 and no previous selection, A is returned.
            if (bestVersion == null || score > bestScore) {
                bestVersion = xvi;
                bestScore = score;
            }
        }
        // If equal score to previous selection stick with previous selection
        if (bestScore == previouslySelectedScore && previouslySelectedVersion != null)
            return previouslySelectedVersion;
        return bestVersion;
    }

    /**
     * @param xvi vesrsion information to add
     * @return xvi
     */
    public XmlVersionInfo addVersion(XmlVersionInfo xvi) {
        versions.add(xvi);
        return xvi;
    }

    public String getFileName() {
        return fileName;
    }

    public String getRootElem() {
        return rootElem;
    }

    public String getCategory() {
        return category;
    }

    public boolean getIsInWebInf() {
        return isInWebInf;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Set resource key for short label.
     * @param label Resource bundle key for the short label
     */
    public void setShortLabel(int label) {
        shortLabel = label;
    }

    /**
     * Get resource key for short label.
     * @return Resource bundle key for the short label
     */
    public int getShortLabel() {
        return shortLabel;
    }

    /**
     * Set resource key for long label.
     * @param label Resource bundle key for the long label
     */
    public void setLongLabel(int label) {
        longLabel = label;
    }

    /**
     * Get resource key for long label.
     * @return Resource bundle key for the long label
     */
    public int getLongLabel() {
        return longLabel;
    }

    /**
     * Set allowOtherFileNames flag
     * @param allow If true, then not only the default file names are allowed
     */
    public void setAllowOtherFileNames(boolean allow) {
        allowOtherFileNames = allow;
    }

    /**
     * Get allowOtherFileNames flag
     * @return if true, then not only the default file names are allowed
     */
    public boolean getAllowOtherFileNames() {
        return allowOtherFileNames;
    }

    /**
     * Computes a "score" of a particular XmlVersionInfo's suitability to
     * a supplied set of guess criteria.
     * @param xvi An XmlVersionInfo to return a score for
     * @param rootElementName the root element name of the XML document
     * @param publicId declared public Id for the document
     * @param systemId SystemId for the document
     * @param rootElementAttributes the root attributes for the document being scored
     * @return An integer score, higher being more suitable.
     */

    protected int scoreVersion(XmlVersionInfo xvi,
                               QualifiedName rootElementName,
                               String publicId,
                               String systemId,
                               Attributes rootElementAttributes) {

        // Worked example: a DTD version whose system id and public id both match a no-namespace
        // root element scores 100+100+20=220. An XSD version with a target namespace scores -20
        // for the same document.
        int score = 0;

        // Only DTD versions are affected. For XSD versions the system id contributes 0.
        if (systemId != null) {
            DtdVersionInfo dtdvi = xvi.getDtdVersionInfo();
            if (dtdvi != null) {
                if (systemId.equals(dtdvi.remoteSystemId))
                    score += 100;
                else
                    score -= 10;
            }
        }

        if (publicId != null) {
            DtdVersionInfo dtdvi = xvi.getDtdVersionInfo();
            if (dtdvi != null) {
                if (publicId.equals(dtdvi.publicId))
                    score += 100;
                else
                    score -= 10;
            }
        }

        // if this xvi has version attribute info set, check it.
        if(rootElementAttributes != null)
        {
           // Versions without version attribute info are neither rewarded nor penalised here.
           QualifiedName attrName = xvi.getVersionAttributeName();
           if(attrName != null)
           {
              String actualValue;
              String ns = attrName.getNamespace();
              // SAX uses the empty string, not null, for attributes with no namespace.
              ns = (ns == null ? "" : ns);
              actualValue = rootElementAttributes.getValue(ns, 
                                                       attrName.getName());
              // A missing attribute costs 10, while a present but different value costs nothing.
              if(actualValue == null)
                 score -= 10;
              else if(actualValue.equals(xvi.getVersionAttributeValue()))
                 score += 100;
              else
                 score += 0;
           }
        }


        if (rootElementName != null) {
            // Root element without a namespace: namespace-less grammars such as DTDs gain 20, and
            // grammars with a target namespace lose 20.
            if (rootElementName.getNamespace() == null) {
                if (xvi.getNamespace() == null)
                    score += 20;
                else
                    score -= 20;
                // This attribute is looked up only when root attributes were supplied.
                String noNamespaceLocation = rootElementAttributes == null ? null :
                  rootElementAttributes.
                    getValue("http://www.w3.org/2001/XMLSchema-instance",
                             "noNamespaceSchemaLocation");

                if (ModelUtil.hasLength(noNamespaceLocation)) {
                    XsdVersionInfo xsdvi = xvi.getXsdVersionInfo();
                    if (xsdvi != null) {
                        if (noNamespaceLocation.equals(xsdvi.getRemoteXsdString()))
                            score += 50;
                        else
                            score -= 10;
                    }
                    else
                        score -= 50;
                }
            }
            else if (rootElementName.getNamespace().equals(xvi.getNamespace()))
                    score += 20;
        }

        return score;
    }
}
