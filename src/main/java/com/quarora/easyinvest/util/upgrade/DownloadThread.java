/*
 * Runs UpgradeService.downloadFile with the URL, save path and expected size given at
 * construction, so the download runs on this thread once it is started.
 */
package com.quarora.easyinvest.util.upgrade;

/**
 * 下载新版本线程
 */
final class DownloadThread extends Thread
{

    private final long fileSize;
    final UpgradeService service;
    private final String downloadUrl;
    private final String savePath;

    DownloadThread(UpgradeService upgradeService, String url, String path,
            long size)
    {
        super();
        service = upgradeService;
        downloadUrl = url;
        savePath = path;
        fileSize = size;
    }

    @Override
	public final void run()
    {
    	UpgradeService.downloadFile(service, downloadUrl, savePath, fileSize);
    }
}
