// Stand-in for pdfium-android's PdfiumCore, whose native renderer (built for Android's ABIs) can't load on this host.
// A renderer, so pages are blank white sheets of the document's own page count and sizes; PDFView runs through it.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX =
            Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final AtomicLong nextId = new AtomicLong(1);
    /** The page sizes in points of each open document, by its id. */
    private static final Map<Long, List<float[]>> documents = new ConcurrentHashMap<>();
    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    /** Reads the pages and their media boxes; a file with no page is not a PDF. */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String pdf = new String(data, StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF")) throw new IOException("Not a PDF document");
        List<float[]> pages = new ArrayList<>();
        Matcher page = PAGE.matcher(pdf);
        float[] size = {612, 792};
        Matcher box = MEDIA_BOX.matcher(pdf);
        // Only the first MediaBox is read, and its size goes to every page; the password is
        // ignored. pdfium-android instead uses the password to open encrypted files and sizes each
        // page separately.
        if (box.find()) {
            size = new float[] {Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                    Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))};
        }
        while (page.find()) pages.add(size);
        if (pages.isEmpty()) throw new IOException("The document has no page");
        PdfDocument document = new PdfDocument();
        document.mNativeDocPtr = nextId.getAndIncrement();
        documents.put(document.mNativeDocPtr, pages);
        return document;
    }

    public int getPageCount(PdfDocument document) {
        return documents.get(document.mNativeDocPtr).size();
    }

    public long openPage(PdfDocument document, int pageIndex) {
        document.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density. */
    public Size getPageSize(PdfDocument document, int index) {
        float[] points = documents.get(document.mNativeDocPtr).get(index);
        return new Size(Math.round(points[0] * dpi / 72), Math.round(points[1] * dpi / 72));
    }

    public void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // This only fills the bitmap with white, ignoring the page, offsets and draw size.
        // pdfium-android draws the page's content into that area.
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument document) {
        documents.remove(document.mNativeDocPtr);
        document.mNativePagesPtr.clear();
        try {
            if (document.parcelFileDescriptor != null) document.parcelFileDescriptor.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument document) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        // Always empty here, whereas pdfium-android returns the document's bookmarks.
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument document, int pageIndex) {
        return new ArrayList<>();
    }
}
