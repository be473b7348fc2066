package unnamed;

import androidx.core.content.FileProvider;

/** Content Uris for the app's files: androidx.core's FileProvider (getUriForFile). */
public class FileUriProvider extends FileProvider {
}
