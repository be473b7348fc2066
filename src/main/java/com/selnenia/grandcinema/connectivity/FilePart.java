package com.selnenia.grandcinema.connectivity;

import java.net.URLConnection;

public class FilePart {

    String fieldName = "file";
    String filePath;
    private String mimeType;


    public FilePart(String fieldName, String filePath){

        this.fieldName = fieldName;
        this.filePath = filePath;
        // Guessed from the file name's last extension, so "a.tar.gz" goes by "gz". A name without
        // a known extension gives null.
        setMimeType(guessContentType(getFileName()));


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
