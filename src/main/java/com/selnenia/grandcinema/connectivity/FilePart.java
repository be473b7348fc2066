package com.selnenia.grandcinema.connectivity;

import java.net.URLConnection;

public class FilePart {

    String fieldName = "file";
    String filePath;
    private String mimeType;


    public FilePart(String fieldName, String filePath){

        this.fieldName = fieldName;
        this.filePath = filePath;
        // Uses the text after the first dot of the file name, so "a.tar.gz" gives "tar". A name
        // without a dot throws.
        setMimeType(guessContentType(getFileName().split("\\.")[1]));


    }

    private String guessContentType(String fileExtension){

        return URLConnection.guessContentTypeFromName(fileExtension);

    }

    public String getFileName(){

        // Everything after the last "/", or the whole path when there is none.
        return filePath.substring(filePath.lastIndexOf("/")+1);
    }

    public String getFieldName(){

        return this.fieldName;
    }

    public String getMimeType(){

        return this.mimeType;
    }

    public String getFilePath(){

        return this.filePath;
    }


    public String setMimeType(String mimeType){

        this.mimeType = mimeType;
        return this.mimeType;
    }

}
