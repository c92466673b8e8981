/*
 * Packs a list of files into one zip archive, storing each at the archive root under its file
 * name.
 */
package com.syvazo.basic.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * 多文件打包
     *
     * @param sourceFiles 需要压缩的文件路径列表（包括文件的后缀名）
     * @param zipFile   压缩后生成的文件路径(包括文件的后缀名)
     * @throws IOException
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zipFiles(sourceFiles: List<String>, zipFile: String) {
        val fos1 = FileOutputStream(zipFile)
        val zipOut = ZipOutputStream(fos1)
        for (sourceFile in sourceFiles) {
            val fileToZip = File(sourceFile)
            val fis = FileInputStream(fileToZip)
            // Only the file name is kept, so two sources with the same name make ZipOutputStream
            // throw a ZipException for a duplicate entry.
            val zipEntry = ZipEntry(fileToZip.name)
            zipOut.putNextEntry(zipEntry)
            val bytes = ByteArray(1024)
            var length: Int
            // Copies in 1 KB chunks until read returns -1 at end of file.
            while (fis.read(bytes).also { length = it } >= 0) {
                zipOut.write(bytes, 0, length)
            }
            fis.close()
        }
        zipOut.close()
        fos1.close()
    }
}
