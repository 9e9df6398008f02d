package app.cleanup;

import android.os.Environment;

import androidx.core.util.Pair;

import app.main.core.StringDecoder;
import app.core.util.FileUtils;
import app.core.event.TypedPair;
import app.cache.TaskExecutor;

import java.text.MessageFormat;
import java.util.List;

import l.b.a.c_2;

public class JunkScanner extends CleanupResults {

  private void addSize(Long size) {
    totalSize += size;
    c_2.c().k(new TypedPair<>(
        4008, new Pair<>(totalSize, totalSize)));
  }

  private void cleanAll(){
    long toDeleteSize = FileUtils.getTotalSize(scanResults);
   
    FileUtils.deleteFiles(getRootFiles(), file -> {

    });
    
    totalSize -= toDeleteSize;
    scanResults.clear();
    //通知清理垃圾文件结果
    c_2.c().k(new TypedPair<>(
    	6001, new Pair<>(FileUtils.getTotalSize(scanResults), totalSize)));
  }

  public final void scanFileCategories( ) {
    String rootPath = MessageFormat.format(StringDecoder.decode(""), 
        Environment.getExternalStorageDirectory());
    List<String> values = FileUtils.listSubDirNames(rootPath);

    String valuePath = null;
    for(String dirPath:values){
      if(dirPath.length()>16){
        valuePath = dirPath;
      }
    }
   
    cacheFiles.addAll(FileUtils.findFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath, valuePath), 
        size -> onFileFound(size)));
    c_2.c().k(new TypedPair<>(
        4002, new Pair<>(FileUtils.getTotalSize(cacheFiles), cacheFiles.isEmpty()?null:cacheFiles.get(0))));

    tempFiles2 = FileUtils.findFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath, valuePath), 
        size -> onFileFound(size));
    c_2.c().k(new TypedPair<>(
        4003, new Pair<>(FileUtils.getTotalSize(tempFiles2), tempFiles2.isEmpty()?null:tempFiles2.get(0))));

    logFiles2 = FileUtils.findFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath), 
        size -> onFileFound(size));
    c_2.c().k(new TypedPair<>(
        4004, new Pair<>(FileUtils.getTotalSize(logFiles2), logFiles2.isEmpty()?null:logFiles2.get(0))));

    thumbFiles = FileUtils.findFiles(
        MessageFormat.format(StringDecoder.decode(""), rootPath, valuePath), 
        size -> onFileFound(size));
    c_2.c().k(new TypedPair<>(
        4005, new Pair<>(FileUtils.getTotalSize(thumbFiles), thumbFiles.isEmpty()?null:thumbFiles.get(0))));
    
    apkFiles = FileUtils.findFiles(rootPath+ StringDecoder.decode("") +valuePath+ StringDecoder.decode(""), 
        size -> onFileFound(size));
    c_2.c().k(new TypedPair<>(
       4006, new Pair<>(FileUtils.getTotalSize(apkFiles), apkFiles.isEmpty()?null:apkFiles.get(0))));

    c_2.c().k(new TypedPair<>(
        4011, new Pair<>(totalSize - scanResults.size(), "")));
  }

  public final void scanCacheDirectory(){
    String rootPath = MessageFormat.format(StringDecoder.decode(""), 
	        Environment.getExternalStorageDirectory());
    scanResults = FileUtils.findFiles(
    		rootPath,
        size -> addSize(size));
  }
  private void runScan(){
    clearResults();
    scanCacheDirectory();
    scanFileCategories();
  }
  
  //清理所有垃圾文件
  @Override
  public void deleteFiles() {
    TaskExecutor.execute(()->cleanAll());
  }
  //扫描垃圾文件路径
  @Override
  public void scanFiles() {
    TaskExecutor.execute(()->runScan());
  }

  /**
   * 发送扫描过程中的信息
   * @param size 每次发现垃圾文件的大小
   */
  public final void onFileFound(Long size){
    totalSize += size;
    //通知扫描垃圾路径中的找到垃圾文件的信息
    c_2.c().k(new TypedPair<>(
        4007,
        new Pair<>(size, totalSize)
        ));
  }
  
  public static final class InstanceHolder {
    public static final JunkScanner INSTANCE = new JunkScanner();
    public static JunkScanner get() {
      return INSTANCE;
    }
  }

  public static JunkScanner getInstance() {
    return InstanceHolder.get();
  }

}
